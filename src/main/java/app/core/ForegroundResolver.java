/*
 * Bridges a callback-style future to a serial executor for a foreground request. A single
 * AtomicBoolean is shared between the cancellation listener and the queued task, so both see the
 * same flag.
 */
package app.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.DirectExecutor;
import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ForegroundResolver implements CallbackToFutureAdapter.Resolver {
    public final SerialExecutorImpl serialExecutor;
    public final kotlin.jvm.functions.Function0 foregroundTask;

    public ForegroundResolver(SerialExecutorImpl serialExecutor, kotlin.jvm.functions.Function0 foregroundTask) {
        this.serialExecutor = serialExecutor;
        this.foregroundTask = foregroundTask;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AtomicBoolean cancelled = new AtomicBoolean(false);
        DispatchRunnable4 cancelListener = new DispatchRunnable4(cancelled, 4);
        DirectExecutor executor = DirectExecutor.INSTANCE;
        // The listener is registered on DirectExecutor before the work is queued, so it runs on
        // the thread that cancels the future.
        completer.addCancellationListener(cancelListener, executor);
        this.serialExecutor.execute(new TaskRunnable4(1, cancelled, completer, this.foregroundTask));
        // CallbackToFutureAdapter uses the returned object only as a debug label for the future.
        return "setForegroundAsync";
    }
}
