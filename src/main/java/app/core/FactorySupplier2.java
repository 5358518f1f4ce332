/*
 * Supplies a fresh object on each get call, chosen by the integer fixed at construction: either an
 * empty jsoup Elements list or a new DNS record of one of four types, built through its
 * no-argument constructor.
 */
package app.core;

import java.util.function.Supplier;

import org.jsoup.select.Elements;
import org.xbill.DNS.A6Record;
import org.xbill.DNS.MBRecord;
import org.xbill.DNS.NSRecord;
import org.xbill.DNS.SMIMEARecord;

public final class FactorySupplier2 implements Supplier {
    public final int kind;

    public FactorySupplier2(int supplier) {
        this.kind = supplier;
    }

    @Override
    public final Object get() {
        // Kind 0 gives Elements, 1 NSRecord, 2 A6Record and 3 SMIMEARecord; every other value,
        // negative ones included, falls to MBRecord.
        switch (this.kind) {
            case 0:
                return new Elements();
            case 1:
                // The constructor is looked up with getDeclaredConstructor and made accessible, so
                // a non-public no-argument constructor still works. Any reflection failure is
                // rethrown unchecked as IllegalStateException.
                try { java.lang.reflect.Constructor<NSRecord> c = NSRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            case 2:
                try { java.lang.reflect.Constructor<A6Record> c = A6Record.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            case 3:
                try { java.lang.reflect.Constructor<SMIMEARecord> c = SMIMEARecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            default:
                try { java.lang.reflect.Constructor<MBRecord> c = MBRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        }
    }
}
