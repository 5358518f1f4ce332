/*
 * A Runnable with three untyped slots whose meaning depends on kind. Kind 0 calls logArmActive on
 * the remote config's a field, passing third as the config container and second as the string. Any
 * other kind treats the slots as a cancellation flag, a future completer and a Kotlin function. It
 * runs the function into the completer unless the flag is already set.
 */
package app.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class TaskRunnable4 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable4(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.google.firebase.remoteconfig.a remoteConfig = (com.google.firebase.remoteconfig.a) this.first;
                remoteConfig.a.logArmActive((ConfigContainer) this.third, (String) this.second);
                return;
            default:
                AtomicBoolean cancelled = (AtomicBoolean) this.first;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.second;
                Function0 task = (Function0) this.third;
                // When the flag is already true, the task is never invoked and the completer is
                // neither set nor failed here.
                if (!cancelled.get()) {
                    try {
                        completer.set(task.invoke());
                        return;
                    } catch (Throwable throwable) {
                        // Any Throwable from the task, Errors included, becomes the future's
                        // failure instead of propagating out of run.
                        completer.setException(throwable);
                        return;
                    }
                }
                return;
        }
    }
}
