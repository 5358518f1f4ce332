/*
 * Runs one of three data calls chosen by kind. 0 passes the target as a File to
 * ChannelGroupServiceImpl.c, 1 asks the target content service for subscribed channels by last
 * viewed, and any other value passes the target as a String to YouTubeMediaItemService.q.
 */
package app.core;

import com.dortevo.youtubeapi.channelgroups.ChannelGroupServiceImpl;
import com.dortevo.youtubeapi.service.YouTubeContentService;
import com.dortevo.youtubeapi.service.YouTubeMediaItemService;

import java.io.File;
import java.util.concurrent.Callable;

public final class DataCallable implements Callable {
    public final int kind;
    public final Object target;

    public DataCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ChannelGroupServiceImpl.c((File) obj);
            case 1:
                return ((YouTubeContentService) obj).getSubscribedChannelsByLastViewed();
            default:
                return YouTubeMediaItemService.q((String) obj);
        }
    }
}
