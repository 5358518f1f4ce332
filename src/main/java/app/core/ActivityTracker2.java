/*
 * Tracks activity lifecycle across the app in two static fields: how many activities are currently
 * started, and a weak link to the most recently resumed one. Neither field changes until the
 * shared instance is registered as lifecycle callbacks. Start and stop events move the count up
 * and down, and resume replaces the reference. The other callbacks only check their arguments.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {
    public static volatile int startedCount;
    /**
     * Held weakly so a resumed activity can still be garbage collected. Nothing clears it on pause
     * or destroy, so it may point at an activity that is no longer in front, and it is null before
     * the first resume.
     */
    public static volatile WeakReference<Activity> resumedActivity;
    public static final ActivityTracker2 instance = new ActivityTracker2();

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        resumedActivity = new WeakReference<>(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        startedCount++;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int count = startedCount - 1;
        // Clamps at zero: a stop with no matching start, e.g. count 0 then stop, leaves 0 instead
        // of -1.
        if (count < 0) {
            count = 0;
        }
        startedCount = count;
    }
}
