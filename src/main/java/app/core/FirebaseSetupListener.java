/*
 * One class serves as a component factory, a task-completion listener and a task-failure listener,
 * each treating the single stored target differently. As a completion listener it expects a
 * FirebaseRemoteConfig: it fetches community info, then starts fetchAndActivate. As a failure
 * listener it expects a RemoteConfigManager and passes the exception on.
 */
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The target must be the type the invoked callback expects, or the cast throws ClassCastException.
 */
public final class FirebaseSetupListener implements OnCompleteListener, ComponentFactory, OnFailureListener {
    public final Object target;

    public FirebaseSetupListener(Object obj) {
        this.target = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Ignores the target and builds the object with the heartbeat controller component's own
        // factory.
        return DefaultHeartBeatController.component().getFactory().create(componentContainer);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // The finished task's result is not inspected; the next steps run whether or not it
        // succeeded.
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.target;
        AppRemoteConfig.fetchCommunityInfo(firebaseRemoteConfig);
        // A new callback is attached to the fetch-and-activate task, taking the same config
        // instance.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigFetchCallback(firebaseRemoteConfig));
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Passes the stored manager and the exception to the manager's static handler.
        RemoteConfigManager.a((RemoteConfigManager) this.target, exc);
    }
}
