/*
 * Stand-in for the video-service client library's (com.dortevo) item group interface: a named
 * group of channels or videos (channel groups, playlist groups).
 */
package com.dortevo.mediaserviceinterfaces.data;

import java.util.List;

public interface ItemGroup {
    String getId();

    String getTitle();

    List<MediaItem> getItems();
}
