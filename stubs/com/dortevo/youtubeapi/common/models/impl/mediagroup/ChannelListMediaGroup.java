/*
 * Stand-in for the video-service client library's ChannelListMediaGroup (com.dortevo.youtubeapi):
 * a row of channel cards (the subscribed channels).
 * The one-letter static is the library's lambda bridge that an app kind-switch class calls.
 */
package com.dortevo.youtubeapi.common.models.impl.mediagroup;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.youtubeapi.catalog.Catalog;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.GuideMediaItem;

import java.util.ArrayList;
import java.util.List;

public final class ChannelListMediaGroup extends BaseMediaGroup {
    private final List<MediaItem> channels = new ArrayList<>();

    public ChannelListMediaGroup(String title, List<Catalog.Channel> channels) {
        super(TYPE_CHANNELS, title, new Catalog.Page<>(new ArrayList<>(), null), MediaGroupOptions.none());
        for (Catalog.Channel channel : channels) {
            this.channels.add(new GuideMediaItem(channel));
        }
    }

    @Override
    public List<MediaItem> getMediaItems() {
        return channels;
    }

    public static Object h(ChannelListMediaGroup group) {
        return group.getMediaItems().size();
    }
}
