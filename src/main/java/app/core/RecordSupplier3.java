/*
 * Supplies fresh, empty dnsjava records chosen by kind: 0 yields a NAPTRRecord, 1 an HINFORecord
 * and any other value an SOARecord. Each comes from the class's no-argument declared constructor,
 * made accessible so a non-public constructor still works, and any reflection failure is rethrown
 * as an IllegalStateException.
 */
package app.core;

import java.util.function.Supplier;

import org.xbill.DNS.HINFORecord;
import org.xbill.DNS.NAPTRRecord;
import org.xbill.DNS.SOARecord;

public final class RecordSupplier3 implements Supplier {
    public final int kind;

    public RecordSupplier3(int i) {
        this.kind = i;
    }

    public final Object get() {
        switch (this.kind) {
            case 0:
                try { java.lang.reflect.Constructor<NAPTRRecord> c = NAPTRRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            case 1:
                try { java.lang.reflect.Constructor<HINFORecord> c = HINFORecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            default:
                try { java.lang.reflect.Constructor<SOARecord> c = SOARecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        }
    }
}
