package app.core;

import android.util.Log;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

/**
 * RxJava's global error handler: errors that reach no subscriber (late network failures after a
 * dispose) are logged instead of crashing the app.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        Throwable cause = error instanceof UndeliverableException && error.getCause() != null ? error.getCause() : error;
        Log.w("RxJava", "undeliverable error", cause);
    }
}
