/*
 * Stand-in for Firebase Remote Config's RemoteConfigComponent (firebase-config is not served by the
 * registry): keeps one FirebaseRemoteConfig per namespace.
 */
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigComponent {
    public static final String DEFAULT_NAMESPACE = "firebase";
    // Read by callers only to load this class; Firebase's network timeout in seconds.
    public static int a = 60;

    private static final RemoteConfigComponent DEFAULT = new RemoteConfigComponent();

    private final Map<String, FirebaseRemoteConfig> instances = new HashMap<>();

    public static RemoteConfigComponent getDefault() {
        return DEFAULT;
    }

    public synchronized FirebaseRemoteConfig get(String namespace) {
        FirebaseRemoteConfig instance = instances.get(namespace);
        if (instance == null) {
            instance = new FirebaseRemoteConfig(namespace);
            instances.put(namespace, instance);
        }
        return instance;
    }
}
