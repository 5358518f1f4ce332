/*
 * Stand-in for the video-service client library's ItemGroupImpl (com.dortevo.youtubeapi): a named
 * group of channel or video cards.
 * The one-letter static is the library's lambda bridge that an app kind-switch class calls.
 */
package com.dortevo.youtubeapi.channelgroups.models;

import com.dortevo.mediaserviceinterfaces.data.ItemGroup;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import java.util.ArrayList;
import java.util.List;

public final class ItemGroupImpl implements ItemGroup {
    private final String id;
    private final String title;
    private final List<MediaItem> items;

    public ItemGroupImpl(String id, String title, List<MediaItem> items) {
        this.id = id;
        this.title = title;
        this.items = items;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public List<MediaItem> getItems() {
        return items;
    }

    /** A copy of any group. */
    public static ItemGroupImpl a(ItemGroup group) {
        return new ItemGroupImpl(group.getId(), group.getTitle(), new ArrayList<>(group.getItems()));
    }
}
