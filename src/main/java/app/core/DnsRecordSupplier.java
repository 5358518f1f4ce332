package app.core;

import java.util.function.Supplier;

import org.xbill.DNS.DSRecord;
import org.xbill.DNS.PXRecord;
import org.xbill.DNS.SVCBBase;
import org.xbill.DNS.TXTRecord;
import org.xbill.DNS.ZoneMDRecord;

/**
 * Each get returns a new record of the kind chosen by type. Any value outside 0 to 3 yields a
 * TXTRecord.
 */
public final class DnsRecordSupplier implements Supplier {

    public final int type;

    public DnsRecordSupplier(int i) {
        this.type = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return new SVCBBase.ParameterAlpn();
            case 1:
                return new PXRecord();
            case 2:
                return new DSRecord();
            case 3:
                return new ZoneMDRecord();
            default:
                return new TXTRecord();
        }
    }
}
