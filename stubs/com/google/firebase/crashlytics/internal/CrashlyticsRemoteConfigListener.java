/*
 * Stand-in for Firebase Crashlytics' CrashlyticsRemoteConfigListener (firebase-crashlytics is not
 * served by the registry): hands the Remote Config rollouts on to the user metadata.
 */
package com.google.firebase.crashlytics.internal;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.ArrayList;
import java.util.List;

public class CrashlyticsRemoteConfigListener implements RolloutsStateSubscriber {
    private final UserMetadata userMetadata;

    public CrashlyticsRemoteConfigListener(UserMetadata userMetadata) {
        this.userMetadata = userMetadata;
    }

    @Override
    public void onRolloutsStateChanged(RolloutsState rolloutsState) {
        List<String> rollouts = new ArrayList<>();
        for (RolloutAssignment assignment : rolloutsState.getRolloutAssignments()) {
            rollouts.add(assignment.getRolloutId() + ":" + assignment.getVariantId());
        }
        UserMetadata.a(userMetadata, rollouts);
    }
}
