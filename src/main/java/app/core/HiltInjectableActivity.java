/*
 * Base activity that wires Hilt injection into an activity. It creates the
 * ActivityComponentManager on first use and registers a context-available listener in the
 * constructor. It ties the saved-state holder to onCreate and onDestroy and sends default
 * ViewModel creation through ViewModelFactories. The constructor casts this to UpdateActivity, so
 * a subclass that is not an UpdateActivity throws ClassCastException on construction.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import tss.t.youtube.tv.update.UpdateActivity;

public abstract class HiltInjectableActivity extends FragmentActivity implements GeneratedComponentManager {

    /**
     * volatile, so the double-checked initialisation in getComponentManager publishes a fully
     * built manager to other threads.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock;
    public SavedStateHandleHolder savedStateHandleHolder;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unlocked first read keeps the common path free of locks, and the
     * second read under componentLock stops two threads from each creating a manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    public HiltInjectableActivity() {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new ActivityContextListener((UpdateActivity) this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken after super.onCreate. When the holder reports invalid, it is seeded with this
        // activity's default creation extras.
        savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is only set in onCreate, so it is null-checked here.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so view models for this activity are created
        // through ViewModelFactories.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
