package app.core;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the one background thread of WatchNextUpdater's executor; it is a daemon, so pending Watch
 * Next writes never keep the process alive.
 */
public final class WatchNextThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "watch-next");
        thread.setDaemon(true);
        return thread;
    }
}
