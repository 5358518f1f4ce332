/*
 * Supplies a new object on each get call, chosen by kind. Kind 0 yields a two-element char array.
 * Every other value builds an empty DNS record through that class's no-argument constructor, which
 * is made accessible by reflection.
 */
package app.core;

import java.util.function.Supplier;

import org.xbill.DNS.DNAMERecord;
import org.xbill.DNS.HIPRecord;
import org.xbill.DNS.MGRecord;
import org.xbill.DNS.RTRecord;

public final class RecordSupplier4 implements Supplier {
    public final int kind;

    public RecordSupplier4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Object record;
        int kind = this.kind;
        if (kind == 0) {
            record = new char[2];
        } else if (kind == 1) {
            try { java.lang.reflect.Constructor<RTRecord> c = RTRecord.class.getDeclaredConstructor(); c.setAccessible(true); record = c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        } else if (kind == 2) {
            try { java.lang.reflect.Constructor<DNAMERecord> c = DNAMERecord.class.getDeclaredConstructor(); c.setAccessible(true); record = c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        } else if (kind != 3) {
            // A reflection failure in any record branch is rethrown as IllegalStateException, so
            // get never returns null.
            try { java.lang.reflect.Constructor<MGRecord> c = MGRecord.class.getDeclaredConstructor(); c.setAccessible(true); record = c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        } else {
            try { java.lang.reflect.Constructor<HIPRecord> c = HIPRecord.class.getDeclaredConstructor(); c.setAccessible(true); record = c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        }
        return record;
    }
}
