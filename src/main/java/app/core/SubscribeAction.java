package app.core;

import com.dortevo.youtubeapi.service.YouTubeMediaItemService;
import com.dortevo.youtubeapi.service.YouTubeServiceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Subscribes the account to the channel, or unsubscribes it, through the shared media item
 * service, on the calling thread, and returns Unit.
 */
public final class SubscribeAction implements Function0 {
    public final boolean subscribe;
    public final SubscriptionManager owner;
    public final String channelId;

    public SubscribeAction(boolean subscribe, SubscriptionManager owner, String channelId) {
        this.subscribe = subscribe;
        this.owner = owner;
        this.channelId = channelId;
    }

    @Override
    public final Object invoke() {
        // Only a null check on owner; nothing else from it is used.
        this.owner.getClass();
        YouTubeMediaItemService service = YouTubeServiceManager.instance().getMediaItemService();
        if (this.subscribe) {
            service.subscribe(this.channelId);
        } else {
            service.unsubscribe(this.channelId);
        }
        return Unit.INSTANCE;
    }
}
