/*
 * Callable that, when called, passes the stored FirebaseRemoteConfig instance and settings to
 * FirebaseRemoteConfig.a, for use wherever a task must be given as a Callable.
 */
package app.core;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

public final class RemoteConfigFetcher implements Callable {
    public final FirebaseRemoteConfig remoteConfig;
    public final FirebaseRemoteConfigSettings settings;

    public RemoteConfigFetcher(FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        FirebaseRemoteConfig.a(this.remoteConfig, this.settings);
        // Always returns null, so a caller learns only whether the call finished or threw.
        return null;
    }
}
