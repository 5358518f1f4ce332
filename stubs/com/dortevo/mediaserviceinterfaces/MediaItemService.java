/*
 * Stand-in for the video-service client library's (com.dortevo) media item service interface:
 * metadata, likes and dislikes of one video.
 */
package com.dortevo.mediaserviceinterfaces;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.mediaserviceinterfaces.data.MediaItemMetadata;

public interface MediaItemService {
    MediaItemMetadata getMetadata(String videoId);

    void setLike(MediaItem item);

    void removeLike(MediaItem item);

    void setDislike(MediaItem item);

    void removeDislike(MediaItem item);
}
