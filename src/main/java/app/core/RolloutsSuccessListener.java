/*
 * Success callback for a task that yields a ConfigContainer; it then calls
 * RolloutsStateSubscriptionsHandler.a with the handler, task and Crashlytics listener captured at
 * construction.
 */
package app.core;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;

public final class RolloutsSuccessListener implements OnSuccessListener {
    public final RolloutsStateSubscriptionsHandler handler;
    /**
     * The task that is handed on to the handler; this listener does not read its result itself.
     */
    public final Task task;
    public final CrashlyticsRemoteConfigListener listener;

    public RolloutsSuccessListener(RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler, Task task, CrashlyticsRemoteConfigListener crashlyticsRemoteConfigListener) {
        this.handler = rolloutsStateSubscriptionsHandler;
        this.task = task;
        this.listener = crashlyticsRemoteConfigListener;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        ConfigContainer configContainer = (ConfigContainer) obj;
        // The handler receives the captured task rather than the delivered container; this runs
        // only on success, and a failure calls nothing here.
        RolloutsStateSubscriptionsHandler.a(this.handler, this.task, this.listener);
    }
}
