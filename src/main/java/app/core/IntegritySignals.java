/*
 * An immutable value that holds a certificate string, three boolean flags, an installer string, a
 * timestamp and an optional token, with value-based equals, hashCode and toString. The first
 * constructor receives a presence bitmask from a serializer and fills in defaults for the optional
 * fields. The second constructor is for direct creation and requires a non-null appCert.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class IntegritySignals {
    public static final IntegritySignalsCompanion Companion = new IntegritySignalsCompanion();
    public final String appCert;
    public final boolean nativeTrusted;
    public final boolean debuggable;
    public final String installer;
    public final boolean hasGms;
    public final long integrityTs;
    public final String integrityToken;

    /**
     * Bit k of i marks that the k-th declared field was present in the serialized input.
     */
    public IntegritySignals(int i, String appCert, boolean nativeTrusted, boolean debuggable, String installer, boolean hasGms, long integrityTs, String integrityToken) {
        // Bits 0 to 4 (mask 31) are the five required fields. For example, i = 29 is 0b11101, so
        // bit 1 is clear, 29 & 31 = 29, which is not 31, and the helper reports the missing field
        // using the present mask, the required mask and the serializer descriptor.
        if (31 != (i & 31)) {
            ChatMessages.throwMissingFieldException(i, 31, IntegritySignalsSerializer.instance.getDescriptor());
            // throw null ends this branch even if the helper returns, and in that case it raises a
            // NullPointerException.
            throw null;
        }
        this.appCert = appCert;
        this.nativeTrusted = nativeTrusted;
        this.debuggable = debuggable;
        this.installer = installer;
        this.hasGms = hasGms;
        // Bit 5 (value 32) marks integrityTs as present. When the bit is clear, the passed value
        // is ignored and the field becomes 0.
        if ((i & 32) == 0) {
            this.integrityTs = 0L;
        } else {
            this.integrityTs = integrityTs;
        }
        // Bit 6 (value 64) marks integrityToken as present. When the bit is clear, the token
        // becomes null.
        if ((i & 64) == 0) {
            this.integrityToken = null;
        } else {
            this.integrityToken = integrityToken;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntegritySignals)) {
            return false;
        }
        IntegritySignals that = (IntegritySignals) other;
        // All seven fields must match, and the three strings are compared null-safely.
        if (!Intrinsics.areEqual(this.appCert, that.appCert) || this.nativeTrusted != that.nativeTrusted || this.debuggable != that.debuggable || !Intrinsics.areEqual(this.installer, that.installer) || this.hasGms != that.hasGms || this.integrityTs != that.integrityTs || !Intrinsics.areEqual(this.integrityToken, that.integrityToken)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and each boolean adds 1231 or
        // 1237, the values Boolean.hashCode uses.
        int hashCode = (HashCombiner.combine(((((this.appCert.hashCode() * 31) + (this.nativeTrusted ? 1231 : 1237)) * 31) + (this.debuggable ? 1231 : 1237)) * 31, 31, this.installer) + (this.hasGms ? 1231 : 1237)) * 31;
        long ts = this.integrityTs;
        String token = this.integrityToken;
        // The long is folded as Long.hashCode does, XOR-ing its high 32 bits into the low 32 bits.
        // A null token adds 0.
        return (hashCode + ((int) (ts ^ (ts >>> 32)))) * 31 + (token == null ? 0 : token.hashCode());
    }

    public final String toString() {
        return ToStringUtils.finish(new StringBuilder("IntegritySignals(appCert=").append(this.appCert).append(", nativeTrusted=").append(this.nativeTrusted).append(", debuggable=").append(this.debuggable).append(", installer=").append(this.installer).append(", hasGms=").append(this.hasGms).append(", integrityTs=").append(this.integrityTs), ", integrityToken=", this.integrityToken, ")");
    }

    public IntegritySignals(String appCert, boolean nativeTrusted, boolean debuggable, String installer, boolean hasGms, long integrityTs, String integrityToken) {
        // installer and integrityToken may be null here, but appCert may not.
        Intrinsics.checkNotNullParameter(appCert, "appCert");
        this.appCert = appCert;
        this.nativeTrusted = nativeTrusted;
        this.debuggable = debuggable;
        this.installer = installer;
        this.hasGms = hasGms;
        this.integrityTs = integrityTs;
        this.integrityToken = integrityToken;
    }
}
