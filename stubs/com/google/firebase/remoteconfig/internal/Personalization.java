/*
 * Stand-in for Firebase Remote Config's Personalization (firebase-config is not served by the
 * registry). No personalization exists here; a value read is written to the log.
 */
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

public class Personalization {
    public void logArmActive(ConfigContainer container, String key) {
        Log.d("FirebaseRemoteConfig", "value read: " + key + " = " + container.getConfigs().get(key));
    }
}
