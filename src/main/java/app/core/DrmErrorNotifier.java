/*
 * Reports a DRM session manager error to one listener when run. The dispatcher, listener and
 * exception are captured up front, so the report can be handed to any executor or handler as a
 * plain Runnable.
 */
package app.core;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmErrorNotifier implements Runnable {
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;
    public final Exception throwable;

    public DrmErrorNotifier(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, Exception throwable) {
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
        this.throwable = throwable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The window index and media period id are read from the dispatcher at run time, not at
        // construction.
        this.listener.onDrmSessionManagerError(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId, this.throwable);
    }
}
