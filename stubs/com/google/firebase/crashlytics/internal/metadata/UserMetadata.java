/*
 * Stand-in for Firebase Crashlytics' UserMetadata (firebase-crashlytics is not served by the
 * registry): custom keys and rollouts, kept in memory.
 */
package com.google.firebase.crashlytics.internal.metadata;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class UserMetadata {
    private final Map<String, String> customKeys = new TreeMap<>();
    private volatile List<String> rollouts = new ArrayList<>();

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized Map<String, String> getCustomKeys() {
        return new TreeMap<>(customKeys);
    }

    /** Replaces the rollouts state. */
    public static void a(UserMetadata metadata, List rollouts) {
        metadata.rollouts = new ArrayList<String>(rollouts);
        Log.d("FirebaseCrashlytics", "rollouts: " + metadata.rollouts);
    }
}
