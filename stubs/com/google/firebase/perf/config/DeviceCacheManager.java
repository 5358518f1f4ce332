/*
 * Stand-in for Firebase Performance's DeviceCacheManager (firebase-perf is not served by the
 * registry): the shared preferences perf settings are cached in.
 */
package com.google.firebase.perf.config;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceCacheManager {
    private volatile SharedPreferences sharedPref;

    public static void a(DeviceCacheManager manager, Context appContext) {
        manager.sharedPref = appContext.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
    }
}
