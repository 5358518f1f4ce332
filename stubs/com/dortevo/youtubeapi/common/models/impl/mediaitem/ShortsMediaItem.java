/*
 * Stand-in for the video-service client library's ShortsMediaItem (com.dortevo.youtubeapi): a
 * short video of the catalog.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.common.models.impl.mediaitem;

import com.dortevo.youtubeapi.catalog.Catalog;
import com.dortevo.youtubeapi.common.models.gen.ItemWrapper;

import java.util.ArrayList;
import java.util.List;

public final class ShortsMediaItem extends WrapperMediaItem {
    public ShortsMediaItem(ItemWrapper wrapper) {
        super(wrapper);
    }

    /** Every short of the catalog. */
    public static List<ShortsMediaItem> i() {
        List<ShortsMediaItem> result = new ArrayList<>();
        for (Catalog.Video video : Catalog.get().list("shorts")) {
            result.add(new ShortsMediaItem(new ItemWrapper(video)));
        }
        return result;
    }

    public static Object c(ShortsMediaItem item) {
        return item.getVideoId();
    }

    public static Object d(ShortsMediaItem item) {
        return item.getTitle();
    }

    public static Object e(ShortsMediaItem item) {
        return item.getCardImageUrl();
    }

    public static Object f(ShortsMediaItem item) {
        return item.getSecondTitle();
    }

    public static Object g(ShortsMediaItem item) {
        return item.getChannelId();
    }

    public static Object h(ShortsMediaItem item) {
        return item.getAuthor();
    }

    public static Object j(ShortsMediaItem item) {
        return item.getBadgeText();
    }
}
