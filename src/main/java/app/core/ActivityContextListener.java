package app.core;

import androidx.activity.contextaware.OnContextAvailableListener;

import tss.t.youtube.tv.update.UpdateActivity;

/** Injects UpdateActivity once its context is available, before onCreate. */
public final class ActivityContextListener implements OnContextAvailableListener {
    public final UpdateActivity activity;

    public ActivityContextListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        UpdateActivity updateActivity = this.activity;
        // The flag limits this to the first call; the cast checks the activity component.
        if (!updateActivity.injected) {
            updateActivity.injected = true;
            ((ActivityInjectionPoint) updateActivity.generatedComponent()).getClass();
        }
    }
}
