/*
 * Shuts an executor down and blocks until it terminates, waiting in one-day slices and escalating
 * to shutdownNow on the first interrupt.
 */
package app.core;

import android.os.Build;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorShutdown2 {
    public static void shutdownAndAwait(GlideExecutor host) {
        // On API levels above 23 the common ForkJoinPool is skipped, so it is never shut down
        // here.
        if (Build.VERSION.SDK_INT > 23 && host == (Object) ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = host.isTerminated();
        if (terminated) {
            return;
        }
        host.shutdown();
        boolean interrupted = false;
        while (!terminated) {
            try {
                terminated = host.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    host.shutdownNow();
                    interrupted = true;
                }
            }
        }
        // An interrupt seen while waiting is not lost: the thread's interrupt flag is restored
        // once termination is confirmed.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
