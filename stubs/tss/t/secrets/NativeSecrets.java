/*
 * Stand-in for the app's native secrets library, which can't be had here. It holds no secret and
 * always fails, so SecretStore yields "" as its code intends.
 */
package tss.t.secrets;

import android.content.Context;

public final class NativeSecrets {
    private NativeSecrets() {}

    public static String a(int key, Context context) {
        throw new UnsatisfiedLinkError("native secrets are not available");
    }
}
