/*
 * Realtime Remote Config listener. On each pushed update it activates the fetched values and
 * passes completion to RemoteConfigFetchCallback; on error it only logs a warning with the
 * exception's code under the AppRemoteConfig tag.
 */
package app.core;

import android.util.Log;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public final class RemoteConfigUpdateListener implements ConfigUpdateListener {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigUpdateListener(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.remoteConfig = firebaseRemoteConfig;
    }

    @Override // com.google.firebase.remoteconfig.ConfigUpdateListener
    public final void onError(FirebaseRemoteConfigException firebaseRemoteConfigException) {
        Log.w("AppRemoteConfig", "realtime update failed: " + firebaseRemoteConfigException.getCode());
    }

    @Override // com.google.firebase.remoteconfig.ConfigUpdateListener
    public final void onUpdate(ConfigUpdate configUpdate) {
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        // The contents of configUpdate are not inspected. Activation is asynchronous, and the
        // callback runs when the returned task completes, whether it succeeded or failed.
        firebaseRemoteConfig.activate().addOnCompleteListener(new RemoteConfigFetchCallback(firebaseRemoteConfig));
    }
}
