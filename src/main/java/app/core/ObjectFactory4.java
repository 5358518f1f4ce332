/*
 * A Supplier whose kind picks what each get call creates: a fresh SoftReference around an empty
 * ArrayDeque for kind 0, or a new instance of one of four dnsjava record classes for the others.
 * Every call builds a new object; nothing is cached.
 */
package app.core;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.function.Supplier;

import org.xbill.DNS.CERTRecord;
import org.xbill.DNS.DLVRecord;
import org.xbill.DNS.ISDNRecord;
import org.xbill.DNS.TLSARecord;

public final class ObjectFactory4 implements Supplier {
    public final int kind;

    public ObjectFactory4(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new SoftReference(new ArrayDeque());
            case 1:
                // The no-argument constructor is fetched with getDeclaredConstructor and opened
                // with setAccessible, which reaches it even when it is not public; any reflective
                // failure is rethrown as an unchecked IllegalStateException.
                try { java.lang.reflect.Constructor<ISDNRecord> c = ISDNRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            case 2:
                try { java.lang.reflect.Constructor<CERTRecord> c = CERTRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            case 3:
                try { java.lang.reflect.Constructor<TLSARecord> c = TLSARecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            // Every kind above 3, and any negative kind, yields a DLVRecord.
            default:
                try { java.lang.reflect.Constructor<DLVRecord> c = DLVRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        }
    }
}
