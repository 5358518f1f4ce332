/*
 * Each call creates a new, empty dnsjava object chosen by the stored case number. Case 0 gives an
 * SVCB ALPN parameter, cases 1 to 3 give PX, DS and ZONEMD records, and any other number gives a
 * TXT record. The record constructors are reached by reflection with setAccessible, and any
 * reflective failure is rethrown as IllegalStateException.
 */
package app.core;

import java.util.function.Supplier;

import org.xbill.DNS.DSRecord;
import org.xbill.DNS.PXRecord;
import org.xbill.DNS.SVCBBase;
import org.xbill.DNS.TXTRecord;
import org.xbill.DNS.ZoneMDRecord;

public final class DnsRecordSupplier implements Supplier {

    public final int type;

    public DnsRecordSupplier(int i) {
        this.type = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Every get returns a new instance, and nothing is cached or shared between calls.
        switch (this.type) {
            case 0:
                return new SVCBBase.ParameterAlpn();
            case 1:
                try { java.lang.reflect.Constructor<PXRecord> c = PXRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            case 2:
                try { java.lang.reflect.Constructor<DSRecord> c = DSRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            case 3:
                try { java.lang.reflect.Constructor<ZoneMDRecord> c = ZoneMDRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            // Values outside 0 to 3, negatives included, all produce a TXTRecord.
            default:
                try { java.lang.reflect.Constructor<TXTRecord> c = TXTRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        }
    }
}
