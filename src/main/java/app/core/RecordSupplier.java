package app.core;

import java.util.function.Supplier;

/**
 * Returns a new record object on every get. kind 4 and any unlisted value produce a NULLRecord.
 */
public final class RecordSupplier implements Supplier {
    public final int kind;

    public RecordSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: return new org.xbill.DNS.SVCBBase.ParameterMandatory();
            case 1: return new org.xbill.DNS.SIGRecord();
            case 2: return new org.xbill.DNS.APLRecord();
            case 3: return new org.xbill.DNS.OPENPGPKEYRecord();
            default: return new org.xbill.DNS.NULLRecord();
        }
    }
}
