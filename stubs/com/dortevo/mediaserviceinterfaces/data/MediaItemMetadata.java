/*
 * Stand-in for the video-service client library's (com.dortevo) video metadata interface (the
 * "next" answer): details of one video, its related videos and what plays next.
 */
package com.dortevo.mediaserviceinterfaces.data;

import java.util.List;

public interface MediaItemMetadata {
    String getVideoId();

    String getTitle();

    CharSequence getSecondTitle();

    String getDescription();

    String getAuthor();

    String getAuthorImageUrl();

    String getChannelId();

    String getViewCount();

    String getLikeCount();

    String getPublishedDate();

    /** 1 liked, 2 disliked, 0 neither. */
    int getLikeStatus();

    boolean isSubscribed();

    boolean isLive();

    String getCommentsKey();

    String getLiveChatKey();

    boolean isLiveChatReplay();

    /** The item that plays next. */
    MediaItem getNextVideo();

    /** Related rows: the same channel's videos first, then others. */
    List<MediaGroup> getSuggestions();
}
