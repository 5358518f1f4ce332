/*
 * Stand-in for Firebase Crashlytics' CrashlyticsCore (firebase-crashlytics is not served by the
 * registry): log lines, non-fatal exceptions and custom keys go to android.util.Log.
 */
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.crashlytics.internal.settings.SettingsController;

public class CrashlyticsCore {
    private final long startTime = System.currentTimeMillis();
    private final UserMetadata userMetadata = new UserMetadata();

    public void setCustomKey(String key, String value) {
        userMetadata.setCustomKey(key, value);
    }

    /** Adds a line to the Crashlytics log, stamped with the time since start. */
    public void log(String message) {
        a(this, System.currentTimeMillis() - startTime, message);
    }

    /** Writes one log line. */
    public static void a(CrashlyticsCore core, long timestamp, String message) {
        Log.i(Logger.TAG, timestamp + " ms: " + message);
    }

    /** Background initialisation with the given settings. */
    public static void d(CrashlyticsCore core, SettingsController settings) {
        core.doBackgroundInitialization(settings);
    }

    /** Background initialisation run synchronously. */
    public static void g(CrashlyticsCore core, SettingsController settings) {
        core.doBackgroundInitialization(settings);
    }

    /** Records a non-fatal exception with the current custom keys. */
    public static void f(CrashlyticsCore core, Throwable throwable) {
        Log.w(Logger.TAG, "non-fatal exception, keys " + core.userMetadata.getCustomKeys(), throwable);
    }

    private void doBackgroundInitialization(SettingsController settings) {
        Log.d(Logger.TAG, "Crashlytics initialized with " + settings);
    }
}
