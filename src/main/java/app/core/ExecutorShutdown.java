/*
 * Shuts an executor down and blocks until it has terminated, waiting in one-day slices. The first
 * interrupt escalates to shutdownNow and the wait goes on, and the thread's interrupt flag is
 * restored once termination is reached.
 */
package app.core;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorShutdown {
    public static void shutdownAndAwait(ExecutorService executorService) {
        int sdkInt = Build.VERSION.SDK_INT;
        // The common ForkJoinPool is returned early on API levels above 23, because shutting it
        // down has no effect.
        if (sdkInt > 23 && executorService == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = executorService.isTerminated();
        if (terminated) {
            return;
        }
        executorService.shutdown();
        boolean interrupted = false;
        while (!terminated) {
            try {
                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // Later interrupts are absorbed, so shutdownNow is sent at most once.
                if (!interrupted) {
                    executorService.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
