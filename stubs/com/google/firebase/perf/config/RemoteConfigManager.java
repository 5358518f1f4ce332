/*
 * Stand-in for Firebase Performance's RemoteConfigManager (firebase-perf is not served by the
 * registry): only its handling of a failed Remote Config fetch.
 */
package com.google.firebase.perf.config;

import android.util.Log;

public class RemoteConfigManager {
    private volatile long firebaseRemoteConfigLastFetchTimestampMs;

    /** A failed fetch: logged, and the last fetch time is reset so the next use fetches again. */
    public static void a(RemoteConfigManager manager, Exception exception) {
        Log.w("FirebasePerformance", "Call to Remote Config failed: " + exception + ". This may cause a degraded experience with Firebase Performance.");
        manager.firebaseRemoteConfigLastFetchTimestampMs = 0;
    }
}
