/*
 * A base activity that lazily creates its Hilt activity component manager and exposes its
 * generated component. It routes default ViewModel creation through ViewModelFactories. onCreate
 * fetches a saved-state holder from the manager, and onDestroy clears it.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import tss.t.youtube.tv.ui.settings.SettingsActivity;

public abstract class InjectableActivity extends FragmentActivity implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked lazy creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;
    public SavedStateHandleHolder savedStateHolder;

    public InjectableActivity() {
        // Because of this cast, only SettingsActivity instances can run this constructor without a
        // ClassCastException.
        addOnContextAvailableListener(new SettingsContextListener((SettingsActivity) this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Checked once without the lock and again inside it, so two threads cannot each create a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHolder = holder;
        // An invalid holder receives this activity's default ViewModel creation extras; a valid
        // holder is left untouched.
        if (holder.isInvalid()) {
            this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHolder;
        // The holder is null if onCreate never ran, and then there is nothing to clear.
        if (holder != null) {
            holder.clear();
        }
    }
}
