/*
 * Adapts a Media3 HandlerWrapper to Executor: each task is posted to the handler and runs on its
 * thread, not on the caller's.
 */
package app.core;

import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

    public final HandlerWrapper handler;

    public HandlerExecutor(HandlerWrapper handlerWrapper) {
        this.handler = handlerWrapper;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
