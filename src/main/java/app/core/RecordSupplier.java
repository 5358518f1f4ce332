/*
 * Supplier that creates a new empty DNS object on each call, with the constructor's kind choosing
 * the type. Kind 0 builds a ParameterMandatory directly. Kinds 1 to 3 and the default build SIG,
 * APL, OPENPGPKEY and NULL records through their no-argument constructors via reflection.
 */
package app.core;

import java.util.function.Supplier;

public final class RecordSupplier implements Supplier {
    public final int kind;

    public RecordSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: return new org.xbill.DNS.SVCBBase.ParameterMandatory();
            // setAccessible lets reflection call the constructor even if it is not public. Any
            // reflective failure is rethrown unchecked as IllegalStateException, so get either
            // returns an instance or throws.
            case 1: try { java.lang.reflect.Constructor<org.xbill.DNS.SIGRecord> c = org.xbill.DNS.SIGRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            case 2: try { java.lang.reflect.Constructor<org.xbill.DNS.APLRecord> c = org.xbill.DNS.APLRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            case 3: try { java.lang.reflect.Constructor<org.xbill.DNS.OPENPGPKEYRecord> c = org.xbill.DNS.OPENPGPKEYRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            default: try { java.lang.reflect.Constructor<org.xbill.DNS.NULLRecord> c = org.xbill.DNS.NULLRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        }
    }
}
