/*
 * Stand-in for Firebase Crashlytics' AnalyticsEventLogger (firebase-crashlytics is not served by the
 * registry), in the form its implementers use: one event's parameters.
 */
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(Bundle params);
}
