/*
 * Stand-in for Google Analytics for Firebase's FirebaseAnalytics (firebase-analytics is not served
 * by the registry): events, screen views and user properties go to the measurement stand-in, which
 * writes them to android.util.Log under the tag "FA".
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzfb;

public final class FirebaseAnalytics {
    private static final String ORIGIN = "app";
    private static FirebaseAnalytics instance;

    private final zzfb core;

    private FirebaseAnalytics(zzfb core) {
        this.core = core;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics(zzfb.zza());
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        core.zzi(ORIGIN, name, params);
    }

    public void setUserProperty(String name, String value) {
        core.zzk(ORIGIN, name, value, true);
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }

    public static class Param {
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";
    }
}
