/*
 * Stand-in for Firebase Crashlytics' breadcrumb handler (firebase-crashlytics is not served by the
 * registry; "b" is the name the callers use): each breadcrumb becomes a Crashlytics log line.
 */
package com.google.firebase.crashlytics.internal.common;

public final class b {
    private final CrashlyticsCore core;

    public b(CrashlyticsCore core) {
        this.core = core;
    }

    public void handleBreadcrumb(String breadcrumb) {
        core.log(breadcrumb);
    }
}
