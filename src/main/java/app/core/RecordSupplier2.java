/*
 * Supplier whose kind selects which dnsjava object to create. Kind 0 gives an SVCB no-default-alpn
 * parameter, kinds 1 to 3 give GPOS, SSHFP and SVCB records, and any other kind gives an RP
 * record. Each call returns a new instance.
 */
package app.core;

import java.util.function.Supplier;

import org.xbill.DNS.GPOSRecord;
import org.xbill.DNS.RPRecord;
import org.xbill.DNS.SSHFPRecord;
import org.xbill.DNS.SVCBBase;
import org.xbill.DNS.SVCBRecord;

public final class RecordSupplier2 implements Supplier {
    public final int kind;

    public RecordSupplier2(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new SVCBBase.ParameterNoDefaultAlpn();
            case 1:
                // The no-argument constructor is reached by reflection with setAccessible, and any
                // reflective failure is rethrown as IllegalStateException wrapping the cause.
                try { java.lang.reflect.Constructor<GPOSRecord> c = GPOSRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            case 2:
                try { java.lang.reflect.Constructor<SSHFPRecord> c = SSHFPRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            case 3:
                try { java.lang.reflect.Constructor<SVCBRecord> c = SVCBRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            // Any kind outside 0 to 3, such as 7 or -1, yields an RPRecord.
            default:
                try { java.lang.reflect.Constructor<RPRecord> c = RPRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        }
    }
}
