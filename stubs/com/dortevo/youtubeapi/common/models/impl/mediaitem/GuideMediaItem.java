/*
 * Stand-in for the video-service client library's GuideMediaItem (com.dortevo.youtubeapi): a channel card of the guide (subscribed channels).
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.common.models.impl.mediaitem;

import com.dortevo.youtubeapi.catalog.Catalog;

public final class GuideMediaItem extends BaseMediaItem {
    public GuideMediaItem(Catalog.Channel source) {
        super(source);
    }

    public static Object d(GuideMediaItem item) {
        return item.getTitle();
    }

    public static Object e(GuideMediaItem item) {
        return item.getChannelId();
    }

    public static Object f(GuideMediaItem item) {
        return item.getCardImageUrl();
    }

    public static Object g(GuideMediaItem item) {
        return item.getSecondTitle();
    }
}
