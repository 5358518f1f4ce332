/*
 * Runnable that captures a media item service, an id and a media item. When run, it passes all
 * three to one of two static helpers on YouTubeMediaItemService, chosen by kind.
 */
package app.core;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.youtubeapi.service.YouTubeMediaItemService;

public final class SwitchedServiceRunnable implements Runnable {
    /**
     * Only 0 is tested; every other value takes the second helper.
     */
    public final int kind;
    public final String id;
    public final MediaItem item;
    public final YouTubeMediaItemService service;

    public SwitchedServiceRunnable(YouTubeMediaItemService youTubeMediaItemService, String str, MediaItem mediaItem, int i) {
        this.kind = i;
        this.service = youTubeMediaItemService;
        this.id = str;
        this.item = mediaItem;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                YouTubeMediaItemService.o(this.service, this.id, this.item);
                return;
            default:
                YouTubeMediaItemService.B(this.service, this.id, this.item);
                return;
        }
    }
}
