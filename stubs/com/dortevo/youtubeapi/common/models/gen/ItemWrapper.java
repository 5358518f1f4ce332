/*
 * Stand-in for the video-service client library's ItemWrapper (com.dortevo.youtubeapi): the raw
 * answer item behind a media item; here one video of the catalog.
 */
package com.dortevo.youtubeapi.common.models.gen;

import com.dortevo.youtubeapi.catalog.Catalog;

public final class ItemWrapper {
    private final Catalog.Video video;

    public ItemWrapper(Catalog.Video video) {
        this.video = video;
    }

    public Catalog.Video getVideo() {
        return video;
    }

    public TextItem getTitle() {
        return TextItem.of(video.title);
    }
}
