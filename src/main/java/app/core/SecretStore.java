/*
 * Caches strings returned by NativeSecrets per ConfigKey in one static concurrent map shared by
 * every caller.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlin.ResultKt;

import tss.t.secrets.NativeSecrets;

public abstract class SecretStore {
    public static final ConcurrentHashMap secretCache = new ConcurrentHashMap();
    /**
     * Passed to each native lookup as it stands; nothing here checks that it was assigned.
     */
    public static volatile Context context;

    // Resolves the secret from native code once; empty results are not cached.
    public static final String getSecret(ConfigKey key) {
        String secret = (String) secretCache.get(key);
        if (secret == null) {
            Object result;
            try {
                result = NativeSecrets.a(key.ordinal(), context);
            } catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }
            // A thrown error becomes an empty string, so callers never see the exception and the
            // key is looked up again next time.
            secret = result instanceof Result.Failure ? "" : (String) result;
            if (secret.length() > 0) {
                secretCache.put(key, secret);
            }
        }
        return secret;
    }
}
