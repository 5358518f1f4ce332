package app.core;

import java.util.concurrent.Executor;

/**
 * Executor that drops every task without running it.
 */
public final class NoOpExecutor implements Executor {
    /**
     * Submitted tasks never run and no error is raised.
     */
    @Override
    public final void execute(Runnable task) {
    }
}
