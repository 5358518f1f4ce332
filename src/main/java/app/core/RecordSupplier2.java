package app.core;

import java.util.function.Supplier;

import org.xbill.DNS.GPOSRecord;
import org.xbill.DNS.RPRecord;
import org.xbill.DNS.SSHFPRecord;
import org.xbill.DNS.SVCBBase;
import org.xbill.DNS.SVCBRecord;

/**
 * Supplies a new, empty record object picked by kind. Any kind outside 0 to 3 yields an RPRecord.
 */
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
                return new GPOSRecord();
            case 2:
                return new SSHFPRecord();
            case 3:
                return new SVCBRecord();
            default:
                return new RPRecord();
        }
    }
}
