/*
 * Wraps a Runnable so Choreographer can run it on the next frame.
 */
package app.core;

import android.view.Choreographer;

public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public RunnableFrameCallback(Runnable runnable2) {
        this.runnable = runnable2;
    }

    @Override
    public final void doFrame(long j) {
        // The frame time passed to doFrame is ignored.
        this.runnable.run();
    }
}
