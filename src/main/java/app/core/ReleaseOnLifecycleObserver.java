/*
 * Releases a Dispatchable in step with the lifecycle it observes: always on destroy, and on stop
 * unless the target's keepAliveOnStop is set.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ReleaseOnLifecycleObserver implements LifecycleEventObserver {

    public final Dispatchable target;

    public ReleaseOnLifecycleObserver(Dispatchable dispatchable) {
        this.target = dispatchable;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycle$Event) {
        // With keepAliveOnStop false, a stop followed by a destroy calls release twice.
        if (lifecycle$Event == Lifecycle.Event.ON_DESTROY || (lifecycle$Event == Lifecycle.Event.ON_STOP && !this.target.keepAliveOnStop)) {
            this.target.release();
        }
    }
}
