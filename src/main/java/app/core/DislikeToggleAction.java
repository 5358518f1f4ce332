package app.core;

import com.dortevo.mediaserviceinterfaces.MediaItemService;
import com.dortevo.youtubeapi.service.YouTubeServiceManager;
import com.dortevo.youtubeapi.service.data.YouTubeMediaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets or clears the dislike for videoId through the shared media item service, on the calling
 * thread, and returns Unit.
 */
public final class DislikeToggleAction implements Function0 {
    public final boolean dislike;
    public final SubscriptionManager service;
    public final String videoId;

    public DislikeToggleAction(boolean dislike, SubscriptionManager service, String videoId) {
        this.dislike = dislike;
        this.service = service;
        this.videoId = videoId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean dislike = this.dislike;
        SubscriptionManager subscriptionManager = this.service;
        String videoId = this.videoId;
        // true adds a dislike and false removes it. In both cases a new YouTubeMediaItem carrying
        // only the video id is built.
        if (dislike) {
            // getClass only forces a null check on service. Nothing else from it is used.
            subscriptionManager.getClass();
            MediaItemService mediaItemService = YouTubeServiceManager.instance().getMediaItemService();
            YouTubeMediaItem youTubeMediaItem = new YouTubeMediaItem();
            youTubeMediaItem.setVideoId(videoId);
            mediaItemService.setDislike(youTubeMediaItem);
        } else {
            subscriptionManager.getClass();
            MediaItemService mediaItemService = YouTubeServiceManager.instance().getMediaItemService();
            YouTubeMediaItem youTubeMediaItem = new YouTubeMediaItem();
            youTubeMediaItem.setVideoId(videoId);
            mediaItemService.removeDislike(youTubeMediaItem);
        }
        return Unit.INSTANCE;
    }
}
