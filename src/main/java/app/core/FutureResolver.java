/*
 * Bridges a traced operation into a future through CallbackToFutureAdapter. When the adapter
 * attaches its completer, the work is wrapped in a TracedOperationRunnable together with the
 * tracer, name, block and live data, and handed to the executor.
 */
package app.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Tracer;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FutureResolver implements CallbackToFutureAdapter.Resolver {
    public final Executor executor;
    public final Tracer stateStore;
    public final String name;
    public final Function0 block;
    public final MutableLiveData liveData;

    public FutureResolver(Executor executor, Tracer chatStateStore, String str, Function0 function0, MutableLiveData mutableLiveData) {
        this.executor = executor;
        this.stateStore = chatStateStore;
        this.name = str;
        this.block = function0;
        this.liveData = mutableLiveData;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer callbackToFutureAdapter$Completer) {
        // The completer is passed on with the work, so attachCompleter returns at once and nothing
        // here completes the future.
        this.executor.execute(new TracedOperationRunnable(this.stateStore, this.name, this.block, this.liveData, callbackToFutureAdapter$Completer));
        // CallbackToFutureAdapter uses this return value only as a debug label for the future.
        return Unit.INSTANCE;
    }
}
