/*
 * Updates the Watch Next entry for one video from a background Runnable, using a context, video,
 * position and duration captured at construction.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedInitTask implements Runnable {
    public final Context context;
    public final Video entry;
    public final long positionMs;
    public final long durationMs;

    public DelayedInitTask(Context context, Video entry, long positionMs, long durationMs) {
        this.context = context;
        this.entry = entry;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final void run() {
        Context context = this.context;
        Video entry = this.entry;
        long positionMs = this.positionMs;
        long durationMs = this.durationMs;
        ExecutorService executor = WatchNextUpdater.executor;
        // Any Throwable, including the NullPointerException raised when context is null, is caught
        // and wrapped in a failure that is then dropped, so run never throws.
        try {
            Intrinsics.checkNotNull(context);
            WatchNextUpdater.updateWatchNext(context, entry, positionMs, durationMs);
            return;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
            return;
        }
    }
}
