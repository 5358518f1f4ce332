/*
 * Copies the outcome of a finished task into a TaskCompletionSource. For tasks that end with
 * neither a result nor an exception, it uses a shared flag to decide whether to cancel a token
 * source.
 */
package app.core;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Continuation that forwards the result or error of the underlying task to a provided completion
 * source.
 */
public final class TaskResultForwarder implements Continuation {
    public final TaskCompletionSource taskCompletionSource;
    public final AtomicBoolean cancelledFlag;
    public final CancellationTokenSource cancellationTokenSource;

    public TaskResultForwarder(
            TaskCompletionSource taskCompletionSource,
            AtomicBoolean cancelledFlag,
            CancellationTokenSource cancellationTokenSource) {
        this.taskCompletionSource = taskCompletionSource;
        this.cancelledFlag = cancelledFlag;
        this.cancellationTokenSource = cancellationTokenSource;
    }

    @Override
    public final Object then(Task task) {
        if (task.isSuccessful()) {
            // trySetResult and trySetException return false instead of throwing when the source is
            // already complete.
            taskCompletionSource.trySetResult(task.getResult());
        } else {
            if (task.getException() != null) {
                taskCompletionSource.trySetException(task.getException());
            } else if (cancelledFlag.getAndSet(true)) {
                cancellationTokenSource.cancel();
            }
        }
        // The returned task is always already complete with null, whatever the outcome.
        return Tasks.forResult(null);
    }
}
