/*
 * Immutable value holding a certificate SHA-256 string, two flags and an installer name, with
 * field-by-field equality, hashing and a readable string form.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureReport {
    public final String certSha256;
    public final boolean nativeTrusted;
    public final boolean debuggableRelease;
    public final String installer;

    /**
     * The parameter order differs from the field order: installer comes second, before the two
     * flags.
     */
    public SignatureReport(String certSha256, String installer, boolean nativeTrusted, boolean debuggableRelease) {
        this.certSha256 = certSha256;
        this.nativeTrusted = nativeTrusted;
        this.debuggableRelease = debuggableRelease;
        this.installer = installer;
    }

    public String toString() {
        return "Report(certSha256=" + this.certSha256 + ", nativeTrusted=" + this.nativeTrusted + ", debuggableRelease=" + this.debuggableRelease + ", installer=" + this.installer + ")";
    }

    public int hashCode() {
        // Combines the fields with multiplier 31, using 1231 for true and 1237 for false as
        // Boolean.hashCode does; installer is added last without a multiplier. Both strings are
        // dereferenced, so they must be non-null here.
        return this.installer.hashCode() + ((((this.certSha256.hashCode() * 31) + (this.nativeTrusted ? 1231 : 1237)) * 31) + (this.debuggableRelease ? 1231 : 1237)) * 31;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignatureReport)) {
            return false;
        }
        SignatureReport signatureReport = (SignatureReport) other;
        if (!Intrinsics.areEqual(this.certSha256, signatureReport.certSha256)) {
            return false;
        }
        if (this.nativeTrusted != signatureReport.nativeTrusted) {
            return false;
        }
        return this.debuggableRelease == signatureReport.debuggableRelease && Intrinsics.areEqual(this.installer, signatureReport.installer);
    }
}
