/*
 * A Callable that delays one service call until it is executed and returns that call's result.
 * kind 0 passes a MediaGroup to the content service's static t helper, and any other kind passes a
 * MediaItem to the media item service's static F helper.
 */
package app.core;

import com.dortevo.mediaserviceinterfaces.data.MediaGroup;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.youtubeapi.service.YouTubeContentService;
import com.dortevo.youtubeapi.service.YouTubeMediaItemService;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * receiver and argument are untyped, so a mismatch with kind shows up only as a
     * ClassCastException when call() runs, not at construction.
     */
    public ServiceCallable(Object receiver, Object argument, int i) {
        this.kind = i;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (i) {
            case 0:
                return YouTubeContentService.t((YouTubeContentService) receiver, (MediaGroup) argument);
            default:
                return YouTubeMediaItemService.F((YouTubeMediaItemService) receiver, (MediaItem) argument);
        }
    }
}
