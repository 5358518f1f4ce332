/*
 * Base FragmentActivity that wires Hilt injection. The component manager is created lazily on
 * first use. The saved-state holder is fetched in onCreate and cleared in onDestroy. The default
 * ViewModel factory is wrapped by ViewModelFactories.getActivityFactory.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public abstract class InjectableFragmentActivity extends FragmentActivity implements GeneratedComponentManager {

    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableFragmentActivity() {
        super();
        // Because of the cast to PlayerActivity, only PlayerActivity instances can be built from
        // this class; any other subclass throws ClassCastException in the constructor.
        addOnContextAvailableListener(new PlayerActivityContextListener((PlayerActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Returns the activity component manager. */
    public final ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside componentLock stops two threads from each creating
        // a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
        // Extras are supplied only when the holder reports itself invalid; the holder object is
        // kept in the field so that onDestroy can clear it.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The field is still null if onCreate never reached the assignment, and the guard skips
        // clear in that case.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
