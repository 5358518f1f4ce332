/*
 * Stand-in for the video-service client library's ShuffleMediaItem (com.dortevo.youtubeapi): the card that plays a list in random order.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.common.models.impl.mediaitem;

import com.dortevo.youtubeapi.catalog.Catalog;

public final class ShuffleMediaItem extends BaseMediaItem {
    public ShuffleMediaItem(Catalog.Video source) {
        super(source);
    }

    public static Object c(ShuffleMediaItem item) {
        return item.getVideoId();
    }

    public static Object d(ShuffleMediaItem item) {
        return item.getTitle();
    }

    public static Object e(ShuffleMediaItem item) {
        return item.getPlaylistId();
    }

    public static Object f(ShuffleMediaItem item) {
        return item.getCardImageUrl();
    }
}
