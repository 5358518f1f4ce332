/*
 * Supplies a new object on every get call according to id: id 0 gives a 2048-char buffer, and ids
 * 1 to 3 and any other value give new empty dnsjava records of four different types, built through
 * their no-argument constructors.
 */
package app.core;

import java.util.function.Supplier;

import org.xbill.DNS.CDSRecord;
import org.xbill.DNS.MRRecord;
import org.xbill.DNS.NSAP_PTRRecord;
import org.xbill.DNS.PTRRecord;

/**
 * Một Supplier dùng chung: tạo bộ đệm char hoặc một record DNS rỗng theo {@code id}.
 */
public final class RecordSupplier5 implements Supplier {

    /**
     * Fixed for the instance, so every get on one supplier returns the same kind of object.
     */
    public final int id;

    public RecordSupplier5(int i) {
        this.id = i;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: return new char[2048];
            // Each constructor is made accessible first, so a non-public no-argument constructor
            // still works; any reflective failure becomes an IllegalStateException.
            case 1: try { java.lang.reflect.Constructor<NSAP_PTRRecord> c = NSAP_PTRRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            case 2: try { java.lang.reflect.Constructor<PTRRecord> c = PTRRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            case 3: try { java.lang.reflect.Constructor<CDSRecord> c = CDSRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            default: try { java.lang.reflect.Constructor<MRRecord> c = MRRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        }
    }
}
