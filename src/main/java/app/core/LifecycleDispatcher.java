/*
 * Lifecycle observer that forwards each state change, with its source and event, to one of two
 * static handlers along with the captured owner: kind 0 sends it to ComponentActivity.f with the
 * owner cast to FragmentActivity, and any other kind to SavedStateRegistryImpl.a.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.internal.SavedStateRegistryImpl;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    public final int kind;
    public final Object owner;

    public LifecycleDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0: {
                ComponentActivity.f((FragmentActivity) this.owner, source, event);
                return;
            }
            default: {
                SavedStateRegistryImpl.a((SavedStateRegistryImpl) this.owner, source, event);
                return;
            }
        }
    }
}
