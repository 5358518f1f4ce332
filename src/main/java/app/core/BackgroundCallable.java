/*
 * Wraps one of three deferred calls in a Callable for an executor. The kind picks which helper
 * receives the stored target, and the target is cast to the type that branch expects.
 */
package app.core;

import java.util.concurrent.Callable;

public final class BackgroundCallable implements Callable {
    public final int kind;
    public final Object target;

    public BackgroundCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: return com.dortevo.youtubeapi.channelgroups.ChannelGroupServiceImpl.b((android.net.Uri) target);
            case 1: return androidx.work.impl.WorkerWrapper.c((androidx.work.impl.WorkerWrapper) target);
            // Every kind other than 0 or 1 lands here, so the target must then be a
            // YouTubeMediaItemFormatInfo or the cast throws ClassCastException.
            default: return ((com.dortevo.youtubeapi.service.data.YouTubeMediaItemFormatInfo) target).createMpdStream();
        }
    }
}
