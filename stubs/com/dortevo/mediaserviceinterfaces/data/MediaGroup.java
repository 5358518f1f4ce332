/*
 * Stand-in for the video-service client library's (com.dortevo) media group interface: a titled
 * row of items, one page of a longer list; getNextPageKey() names the next page
 * (YouTubeContentService.continueGroup loads it).
 */
package com.dortevo.mediaserviceinterfaces.data;

import java.util.List;

public interface MediaGroup {
    int TYPE_HOME = 0;
    int TYPE_SEARCH = 1;
    int TYPE_SUBSCRIPTIONS = 2;
    int TYPE_CHANNEL_UPLOADS = 3;
    int TYPE_CHANNELS = 4;
    int TYPE_SUGGESTIONS = 5;
    int TYPE_PLAYLISTS = 6;
    int TYPE_NOTIFICATIONS = 7;
    int TYPE_SHORTS = 8;

    int getType();

    String getTitle();

    List<MediaItem> getMediaItems();

    /** Key of the next page, or null on the last page. */
    String getNextPageKey();

    boolean isEmpty();
}
