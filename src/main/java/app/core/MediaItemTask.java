/*
 * A Runnable that carries a service and a media item, so work on that item can be handed to a
 * thread or executor. kind 0 passes both to the service's static n helper, and any other kind
 * passes them to its static a helper.
 */
package app.core;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.youtubeapi.service.YouTubeMediaItemService;

public final class MediaItemTask implements Runnable {
    public final int kind;
    public final MediaItem item;
    public final YouTubeMediaItemService service;

    /**
     * The constructor takes the service first and the item second, which differs from the field
     * order, so check the argument order at call sites.
     */
    public MediaItemTask(YouTubeMediaItemService youTubeMediaItemService, MediaItem mediaItem, int i) {
        this.kind = i;
        this.service = youTubeMediaItemService;
        this.item = mediaItem;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        MediaItem mediaItem = this.item;
        YouTubeMediaItemService youTubeMediaItemService = this.service;
        switch (i) {
            case 0:
                YouTubeMediaItemService.n(youTubeMediaItemService, mediaItem);
                break;
            default:
                YouTubeMediaItemService.a(youTubeMediaItemService, mediaItem);
                break;
        }
    }
}
