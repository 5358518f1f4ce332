/*
 * Stand-in for the video-service client library's TabMediaItem (com.dortevo.youtubeapi): a card of a channel tab.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.common.models.impl.mediaitem;

import com.dortevo.youtubeapi.catalog.Catalog;

public final class TabMediaItem extends BaseMediaItem {
    public TabMediaItem(Catalog.Channel source) {
        super(source);
    }

    public static Object c(TabMediaItem item) {
        return item.getTitle();
    }

    public static Object d(TabMediaItem item) {
        return item.getChannelId();
    }

    public static Object e(TabMediaItem item) {
        return item.getCardImageUrl();
    }

    public static Object f(TabMediaItem item) {
        return item.getDescription();
    }

    public static Object g(TabMediaItem item) {
        return item.getSecondTitle();
    }
}
