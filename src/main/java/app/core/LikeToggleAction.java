/*
 * When invoked, sends either a like or a like removal for one video id. It builds a media item
 * with only the video id set and passes it to the media item service taken from the service
 * manager singleton. It returns Unit, as a Kotlin no-argument function expects.
 */
package app.core;

import com.dortevo.mediaserviceinterfaces.MediaItemService;
import com.dortevo.youtubeapi.service.YouTubeServiceManager;
import com.dortevo.youtubeapi.service.data.YouTubeMediaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LikeToggleAction implements Function0 {
    public final boolean like;
    public final SubscriptionManager owner;
    public final String videoId;

    public LikeToggleAction(boolean like, SubscriptionManager receiver, String videoId) {
        this.like = like;
        this.owner = receiver;
        this.videoId = videoId;
    }

    @Override
    public final Object invoke() {
        boolean like = this.like;
        SubscriptionManager receiver = this.owner;
        String videoId = this.videoId;
        // The like flag captured at construction picks setLike or removeLike; apart from that, the
        // two branches are the same.
        if (like) {
            // getClass only forces a NullPointerException when owner is null; the owner is not
            // used for anything else.
            receiver.getClass();
            YouTubeServiceManager instance = YouTubeServiceManager.instance();
            MediaItemService mediaItemService = instance.getMediaItemService();
            YouTubeMediaItem youTubeMediaItem = new YouTubeMediaItem();
            youTubeMediaItem.setVideoId(videoId);
            mediaItemService.setLike(youTubeMediaItem);
        } else {
            receiver.getClass();
            YouTubeServiceManager instance2 = YouTubeServiceManager.instance();
            MediaItemService mediaItemService2 = instance2.getMediaItemService();
            YouTubeMediaItem youTubeMediaItem2 = new YouTubeMediaItem();
            youTubeMediaItem2.setVideoId(videoId);
            mediaItemService2.removeLike(youTubeMediaItem2);
        }
        return Unit.INSTANCE;
    }
}
