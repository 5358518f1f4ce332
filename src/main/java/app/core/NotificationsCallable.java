/*
 * Callable that returns the result of the static YouTubeNotificationsService.b and does nothing
 * else.
 */
package app.core;

import com.dortevo.youtubeapi.service.YouTubeNotificationsService;

import java.util.concurrent.Callable;

public final class NotificationsCallable implements Callable {
    public final Object call() {
        return YouTubeNotificationsService.b();
    }
}
