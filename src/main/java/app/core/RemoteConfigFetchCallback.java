/*
 * Callback pair for a remote config task. As a continuation it delegates the task to a
 * FirebaseRemoteConfig helper, and as a completion listener it starts the community info fetch.
 */
package app.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Objects;

import java.io.Serializable;

public final class RemoteConfigFetchCallback implements OnCompleteListener, Continuation {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigFetchCallback(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.remoteConfig = firebaseRemoteConfig;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return FirebaseRemoteConfig.b(this.remoteConfig, task);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        task.isSuccessful();
        Objects.toString(task.isSuccessful() ? (Serializable) task.getResult() : task.getException());
        AppRemoteConfig appRemoteConfig = AppRemoteConfig.INSTANCE;
        // Runs whether or not the task succeeded.
        AppRemoteConfig.fetchCommunityInfo(this.remoteConfig);
    }
}
