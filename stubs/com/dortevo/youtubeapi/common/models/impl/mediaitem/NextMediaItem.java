/*
 * Stand-in for the video-service client library's NextMediaItem (com.dortevo.youtubeapi): the video that plays next (the first related video of the catalog).
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.common.models.impl.mediaitem;

import com.dortevo.youtubeapi.catalog.Catalog;

public final class NextMediaItem extends BaseMediaItem {
    public NextMediaItem(Catalog.Video source) {
        super(source);
    }

    public static Object c(NextMediaItem item) {
        return item.getVideoId();
    }

    public static Object d(NextMediaItem item) {
        return item.getTitle();
    }

    public static Object f(NextMediaItem item) {
        return item.getAuthor();
    }

    public static Object g(NextMediaItem item) {
        return item.getCardImageUrl();
    }

    public static Object i(NextMediaItem item) {
        return item.getBadgeText();
    }

    public static Object j(NextMediaItem item) {
        return item.getSecondTitle();
    }
}
