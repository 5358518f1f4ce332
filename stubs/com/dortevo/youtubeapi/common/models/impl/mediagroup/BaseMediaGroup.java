/*
 * Stand-in for the video-service client library's BaseMediaGroup (com.dortevo.youtubeapi): one page
 * of a catalog list (section, search, channel, subscriptions, playlist) as a titled row. Its items
 * are made from the page's answer items (f) and filtered by the group's options (c); next() loads
 * the next page.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.common.models.impl.mediagroup;

import com.dortevo.mediaserviceinterfaces.data.MediaGroup;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.youtubeapi.catalog.Catalog;
import com.dortevo.youtubeapi.common.models.gen.ItemWrapper;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.ShortsMediaItem;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.WrapperMediaItem;

import java.util.ArrayList;
import java.util.List;

public class BaseMediaGroup implements MediaGroup {
    private final int type;
    private final String title;
    private final List<ItemWrapper> wrappers = new ArrayList<>();
    private final String nextPageKey;
    private final MediaGroupOptions options;
    private List<MediaItem> items;

    public BaseMediaGroup(int type, String title, Catalog.Page<Catalog.Video> page, MediaGroupOptions options) {
        this.type = type;
        this.title = title;
        this.nextPageKey = page.nextKey;
        this.options = options;
        for (Catalog.Video video : page.items) {
            wrappers.add(new ItemWrapper(video));
        }
    }

    /** The first page of a catalog list. */
    public static BaseMediaGroup first(int type, String title, String listKey) {
        return new BaseMediaGroup(type, title, Catalog.get().page(listKey, 0), MediaGroupOptions.none());
    }

    /** The next page of this group's list, or null on the last page. */
    public BaseMediaGroup next() {
        return nextPageKey != null ? new BaseMediaGroup(type, title, Catalog.get().page(nextPageKey), options) : null;
    }

    /** Makes the item of one answer item: a short or a regular video. */
    public static WrapperMediaItem f(BaseMediaGroup group, ItemWrapper wrapper) {
        return wrapper.getVideo().isShort ? new ShortsMediaItem(wrapper) : new WrapperMediaItem(wrapper);
    }

    /** Whether the group keeps an item under its options. */
    public static Boolean c(BaseMediaGroup group, WrapperMediaItem item) {
        MediaGroupOptions o = group.options;
        return !(o.removeShorts && item.isShorts() || o.removeLive && item.isLive() || o.removeUpcoming && item.isUpcoming());
    }

    public static Object a(BaseMediaGroup group) {
        return group.getTitle();
    }

    public static Object b(BaseMediaGroup group) {
        return group.getMediaItems().size();
    }

    public static Object d(BaseMediaGroup group) {
        return group.getNextPageKey();
    }

    public static Object e(BaseMediaGroup group) {
        return group.getType();
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public synchronized List<MediaItem> getMediaItems() {
        if (items == null) {
            items = new ArrayList<>();
            for (ItemWrapper wrapper : wrappers) {
                WrapperMediaItem item = f(this, wrapper);
                if (c(this, item)) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    @Override
    public String getNextPageKey() {
        return nextPageKey;
    }

    @Override
    public boolean isEmpty() {
        return getMediaItems().isEmpty();
    }

    @Override
    public String toString() {
        return title;
    }
}
