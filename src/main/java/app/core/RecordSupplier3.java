package app.core;

import java.util.function.Supplier;

import org.xbill.DNS.HINFORecord;
import org.xbill.DNS.NAPTRRecord;
import org.xbill.DNS.SOARecord;

/**
 * Builds a new empty DNS record on each call. Kind 0 gives NAPTR, 1 gives HINFO, and any other
 * kind gives SOA.
 */
public final class RecordSupplier3 implements Supplier {
    public final int kind;

    public RecordSupplier3(int i) {
        this.kind = i;
    }

    public final Object get() {
        switch (this.kind) {
            case 0:
                return new NAPTRRecord();
            case 1:
                return new HINFORecord();
            default:
                return new SOARecord();
        }
    }
}
