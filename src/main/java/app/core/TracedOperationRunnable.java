/*
 * Runs an operation block inside an optional trace section and reports the outcome two ways: it
 * posts an Operation state to LiveData and completes a future through the completer. Success posts
 * SUCCESS. Any Throwable from the block posts FAILURE carrying that throwable and fails the
 * future; the throwable is not rethrown.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.tracing.Trace;
import androidx.work.Operation;
import androidx.work.Tracer;
import androidx.work.Operation;
import androidx.work.Operation;

import kotlin.jvm.functions.Function0;

public final class TracedOperationRunnable implements Runnable {
    public final Tracer tracer;
    public final String label;
    public final Function0 block;
    public final MutableLiveData liveData;
    public final CallbackToFutureAdapter.Completer completer;

    public TracedOperationRunnable(Tracer operationTracer, String str, Function0 function0, MutableLiveData mutableLiveData, CallbackToFutureAdapter.Completer completer) {
        this.tracer = operationTracer;
        this.label = str;
        this.block = function0;
        this.liveData = mutableLiveData;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String string = this.label;
        Function0 block = this.block;
        MutableLiveData liveData = this.liveData;
        CallbackToFutureAdapter.Completer completer = this.completer;
        this.tracer.getClass();
        // Checked once, so beginSection and endSection stay paired even if tracing is toggled
        // while the block runs.
        boolean isEnabled = Trace.isEnabled();
        try {
            if (isEnabled) {
                Intrinsics.checkNotNullParameter(string, "label");
                Trace.beginSection(string);
            }
            try {
                block.invoke();
                Operation.State.SUCCESS success = Operation.SUCCESS;
                // postValue is used instead of setValue because this runnable may run off the main
                // thread.
                liveData.postValue(success);
                completer.set(success);
            } catch (Throwable th) {
                liveData.postValue(new Operation.State.FAILURE(th));
                // Because Throwable is caught, failures reach callers through the future and
                // LiveData instead of escaping the executor thread.
                completer.setException(th);
            }
        } finally {
            if (isEnabled) {
                // Runs in finally, so the trace section closes even if reporting the result
                // throws.
                android.os.Trace.endSection();
            }
        }
    }
}
