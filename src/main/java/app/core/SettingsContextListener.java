package app.core;

import androidx.activity.contextaware.OnContextAvailableListener;

import tss.t.youtube.tv.ui.settings.SettingsActivity;

/** Injects SettingsActivity once its context is available, before onCreate. */
public final class SettingsContextListener implements OnContextAvailableListener {
    public final SettingsActivity activity;

    public SettingsContextListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        SettingsActivity settingsActivity = this.activity;
        // The flag limits this to the first call; the cast checks the activity component.
        if (!settingsActivity.componentInjected) {
            settingsActivity.componentInjected = true;
            ((ActivityInjection) settingsActivity.generatedComponent()).getClass();
        }
    }
}
