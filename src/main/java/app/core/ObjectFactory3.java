/*
 * Supplier that builds a different object on each get depending on the type fixed at construction:
 * a new WeakHashMap for 0, a new DNS record of one of three kinds for 1 to 3, and a
 * ParsingException for any other value.
 */
package app.core;

import java.util.WeakHashMap;
import java.util.function.Supplier;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.xbill.DNS.DHCIDRecord;
import org.xbill.DNS.MDRecord;
import org.xbill.DNS.TSIGRecord;

public final class ObjectFactory3 implements Supplier {
    public final int type;

    public ObjectFactory3(int type) {
        this.type = type;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return new WeakHashMap();
            case 1:
                // Types 1 to 3 create records through their no-argument constructors by reflection
                // with access forced open; any reflective failure is rethrown as
                // IllegalStateException.
                try { java.lang.reflect.Constructor<MDRecord> c = MDRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            case 2:
                try { java.lang.reflect.Constructor<DHCIDRecord> c = DHCIDRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            case 3:
                try { java.lang.reflect.Constructor<TSIGRecord> c = TSIGRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            // The exception is returned as a value, not thrown, so callers receive it as the
            // supplied object.
            default:
                return new ParsingException("Could not get thumbnailBadgeViewModel");
        }
    }
}
