/*
 * Stand-in for Firebase Remote Config's RolloutsStateSubscriptionsHandler (firebase-config is not
 * served by the registry). The stand-in's configs carry no rollouts, so subscribers learn of an
 * empty rollouts state for each active config.
 */
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

import java.util.HashSet;

public class RolloutsStateSubscriptionsHandler {
    public static void a(RolloutsStateSubscriptionsHandler handler, Task activeConfigsTask, CrashlyticsRemoteConfigListener subscriber) {
        subscriber.onRolloutsStateChanged(RolloutsState.create(new HashSet<RolloutAssignment>()));
    }
}
