/*
 * Stand-in for Firebase Crashlytics' internal Logger (firebase-crashlytics is not served by the
 * registry): writes to android.util.Log under the tag "FirebaseCrashlytics".
 */
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    public static final String TAG = "FirebaseCrashlytics";
    private static final Logger DEFAULT_LOGGER = new Logger();

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }

    /** Debug line whose message the callers no longer pass: nothing is left to write. */
    public void d$1() {
    }

    public void w(String text, Throwable throwable) {
        Log.w(TAG, text, throwable);
    }

    public void e(String text, Throwable throwable) {
        Log.e(TAG, text, throwable);
    }
}
