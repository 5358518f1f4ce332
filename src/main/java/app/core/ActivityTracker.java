/*
 * Keeps the application's record of activities current from lifecycle callbacks. Creation pushes
 * the activity's class onto activityStack and destruction pops it, while start and stop add and
 * remove the class in startedActivities. Pause, resume and save-state callbacks only check their
 * arguments for null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import tss.t.youtube.tv.TSYoutubeApp;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final TSYoutubeApp app;

    public ActivityTracker(TSYoutubeApp tSYoutubeApp) {
        this.app = tSYoutubeApp;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.app.activityStack.push(activity.getClass());
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Pops the most recent entry without checking that it belongs to this activity.
        this.app.activityStack.pop();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Keyed by class, not by instance, so two started instances of one class share a single
        // entry.
        this.app.startedActivities.put(activity.getClass(), activity.getClass());
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.app.startedActivities.remove(activity.getClass());
    }
}
