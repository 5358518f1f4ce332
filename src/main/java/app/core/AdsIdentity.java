/*
 * Keeps a per-install identity in the "ads_identity" preferences file. The constructor reads both
 * values and writes each one only when it is missing, so every later instance reuses them. The
 * same file also holds registration entries (a device token, a short device id and a Base64 key):
 * isRegistered checks them and clearRegistration removes part of them.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.UUID;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/** SharedPreferences 存储 "install_id"（首次启动时随机生成的 UUID）和 "first_seen"（首次记录的 Unix 时间戳） */
public final class AdsIdentity {
    public final SharedPreferences prefs;
    public final String installId;
    public final long firstSeen;

    public AdsIdentity(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences("ads_identity", 0);
        String validId = this.prefs.getString("install_id", null);
        if (validId == null) {
            validId = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(validId, "toString(...)");
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putString("install_id", validId);
            // apply persists asynchronously, but the in-memory preferences already return the new
            // id, so an instance created right after reads the same value.
            editor.apply();
        }
        this.installId = validId;

        Long storedTime = this.prefs.getLong("first_seen", 0L);
        // The default 0 for an absent key, and any negative stored value, count as missing and are
        // replaced by the current time.
        Long valid = storedTime > 0L ? storedTime : null;
        if (valid != null) {
            this.firstSeen = valid;
        } else {
            // Stored in seconds: for example, 5,250 ms since the epoch is stored as 5.
            long newTime = System.currentTimeMillis() / 1000;
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putLong("first_seen", newTime);
            editor.apply();
            this.firstSeen = newTime;
        }
    }

    /**
     * Removes device_token and register_fingerprint but keeps device_short and qr_key.
     * isRegistered then returns false because the token is missing.
     */
    public final void clearRegistration() {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove("device_token");
        editor.remove("register_fingerprint");
        editor.apply();
    }

    /**
     * Registration requires a non-empty device_token, a non-empty device_short and a qr_key that
     * decodes; if any one fails, the result is false.
     */
    public final boolean isRegistered() {
        if (this.prefs.getString("device_token", null) == null
                || this.prefs.getString("device_token", null).length() == 0) return false;
        String deviceShort = this.prefs.getString("device_short", null);
        return deviceShort != null && deviceShort.length() != 0 && this.getQrKey() != null;
    }

    public final byte[] getQrKey() {
        String stored = this.prefs.getString("qr_key", null);
        if (stored != null) {
            Object result;
            try {
                // Flag 2 is Base64.NO_WRAP. A malformed stored string makes decode throw; the
                // exception is caught and turned into a null key instead of propagating.
                result = Base64.decode(stored, 2);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            if (!(result instanceof Result.Failure)) return (byte[]) result;
            result = null;
            return (byte[]) result;
        }
        return null;
    }

    static {
        CollectionsKt.listOf(new String[]{"unknown", "kid_u13", "teen_13_17", "18_24",
                        "25_34", "35_44", "45_plus"});
    }
}
