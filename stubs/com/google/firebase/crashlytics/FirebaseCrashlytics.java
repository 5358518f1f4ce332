/*
 * Stand-in for Firebase Crashlytics' FirebaseCrashlytics (firebase-crashlytics is not served by the
 * registry): custom keys are kept and recorded exceptions go to the log with them.
 */
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics(new CrashlyticsCore());

    private final CrashlyticsCore core;

    private FirebaseCrashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
        core.setCustomKey(key, value);
    }

    public void recordException(Throwable throwable) {
        CrashlyticsCore.f(core, throwable);
    }
}
