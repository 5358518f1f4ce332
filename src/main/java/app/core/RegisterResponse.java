/*
 * Registration reply that kotlinx.serialization reads, with value equality. In the seen0
 * constructor each bit marks a field present in the payload; the first three fields are required
 * and expiresAt is optional.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** Device registration reply: device token, short device code, QR key and
 *  expiry time (0 when absent from the payload). */
public final class RegisterResponse {
    public static final RegisterResponseCompanion Companion = new RegisterResponseCompanion();
    public final String deviceToken;
    public final String deviceShort;
    public final String qrKey;
    public final long expiresAt;

    public RegisterResponse(int seen0, String deviceToken, String deviceShort, String qrKey, long expiresAt) {
        // Mask 7 covers the three required bits. For example, seen0 = 15 passes and keeps
        // expiresAt, 7 passes with expiresAt 0, and 5 (binary 101) throws a missing-field
        // exception because the second field's bit is clear.
        if (7 != (seen0 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, RegisterResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceToken = deviceToken;
        this.deviceShort = deviceShort;
        this.qrKey = qrKey;
        if ((seen0 & 8) == 0) this.expiresAt = 0L;
        else this.expiresAt = expiresAt;
    }
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegisterResponse)) return false;
        RegisterResponse rhs = (RegisterResponse) other;
        if (!Intrinsics.areEqual(this.deviceToken, rhs.deviceToken)) return false;
        if (!Intrinsics.areEqual(this.deviceShort, rhs.deviceShort)) return false;
        if (!Intrinsics.areEqual(this.qrKey, rhs.qrKey)) return false;
        return this.expiresAt == rhs.expiresAt;
    }
    public int hashCode() {
        // Combines all four fields with factor 31, the same fields equals compares; a null string
        // field would throw here.
        int result = this.deviceToken.hashCode();
        result = result * 31 + this.deviceShort.hashCode();
        result = result * 31 + this.qrKey.hashCode();
        result = result * 31 + Long.hashCode(this.expiresAt);
        return result;
    }
    public String toString() { return "RegisterResponse(deviceToken=" + this.deviceToken + ", " + "deviceShort=" + this.deviceShort + ", " + "qrKey=" + this.qrKey + ", " + "expiresAt=" + this.expiresAt + ")"; }
}
