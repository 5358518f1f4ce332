/*
 * Stand-in for the video-service client library's WrapperMediaItem (com.dortevo.youtubeapi): the
 * media item made from an answer item (ItemWrapper), here a catalog video.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call;
 * each gives one of the item's values.
 */
package com.dortevo.youtubeapi.common.models.impl.mediaitem;

import com.dortevo.youtubeapi.common.models.gen.ItemWrapper;

public class WrapperMediaItem extends BaseMediaItem {
    private final ItemWrapper wrapper;

    public WrapperMediaItem(ItemWrapper wrapper) {
        super(wrapper.getVideo());
        this.wrapper = wrapper;
    }

    public ItemWrapper getWrapper() {
        return wrapper;
    }

    public static Object A(WrapperMediaItem item) {
        return item.getVideoId();
    }

    public static Object B(WrapperMediaItem item) {
        return item.getTitle();
    }

    public static Object D(WrapperMediaItem item) {
        return item.getSecondTitle();
    }

    public static Object c(WrapperMediaItem item) {
        return item.getChannelId();
    }

    public static Object d(WrapperMediaItem item) {
        return item.getPlaylistId();
    }

    public static Object e(WrapperMediaItem item) {
        return item.getBadgeText();
    }

    public static Object f(WrapperMediaItem item) {
        return item.getCardImageUrl();
    }

    public static Object g(WrapperMediaItem item) {
        return item.getDurationMs();
    }

    public static Object h(WrapperMediaItem item) {
        return item.isLive();
    }

    public static Object l(WrapperMediaItem item) {
        return item.isUpcoming();
    }

    public static Object n(WrapperMediaItem item) {
        return item.isShorts();
    }

    public static Object o(WrapperMediaItem item) {
        return item.getAuthor();
    }

    public static Object p(WrapperMediaItem item) {
        return item.getAuthorImageUrl();
    }

    public static Object q(WrapperMediaItem item) {
        return item.getDescription();
    }

    public static Object s(WrapperMediaItem item) {
        return item.getType();
    }

    public static Object t(WrapperMediaItem item) {
        return item.getClickTrackingParams();
    }

    public static Object u(WrapperMediaItem item) {
        return item.wrapper.getVideo().views;
    }

    public static Object v(WrapperMediaItem item) {
        return item.wrapper.getVideo().published;
    }

    public static Object w(WrapperMediaItem item) {
        return item.wrapper.getVideo().lengthSeconds;
    }

    public static Object x(WrapperMediaItem item) {
        return item.wrapper.getVideo().media;
    }

    public static Object y(WrapperMediaItem item) {
        return item.wrapper.getTitle();
    }
}
