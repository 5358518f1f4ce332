/*
 * Stand-in for the video-service client library's NotificationMediaItem (com.dortevo.youtubeapi): a new upload of a subscribed channel, shown as a notification.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.common.models.impl.mediaitem;

import com.dortevo.youtubeapi.catalog.Catalog;

public final class NotificationMediaItem extends BaseMediaItem {
    public NotificationMediaItem(Catalog.Video source) {
        super(source);
    }

    public static Object c(NotificationMediaItem item) {
        return item.getVideoId();
    }

    public static Object e(NotificationMediaItem item) {
        return item.getTitle();
    }

    public static Object f(NotificationMediaItem item) {
        return item.getAuthor();
    }

    public static Object g(NotificationMediaItem item) {
        return item.getCardImageUrl();
    }

    public static Object h(NotificationMediaItem item) {
        return item.getSecondTitle();
    }
}
