/*
 * Base activity that hands out a Hilt activity component manager, created once on first use, and
 * ties the saved-state holder to the activity's lifecycle. onCreate fetches the holder and gives
 * it the default creation extras when it reports itself invalid; onDestroy clears it. The
 * ViewModel factory is built by ViewModelFactories around the inherited one.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import tss.t.youtube.tv.MainActivity;

public abstract class BaseHiltActivity extends FragmentActivity
        implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;
    public BaseHiltActivity() {
        // The cast requires every concrete subclass to be a MainActivity, or construction throws
        // ClassCastException.
        addOnContextAvailableListener(new ContextAvailableListener2((MainActivity) this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()); }
    public final ActivityComponentManager getComponentManager(){
        // Double-checked locking on the volatile field and componentLock builds at most one
        // manager, even when several threads call at once.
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
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, and the holder is kept in a field for onDestroy.
        savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Guards against onCreate never having assigned the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
