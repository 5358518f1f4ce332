/*
 * Stand-in for the video-service client library's (com.dortevo) media item interface: one video,
 * channel or playlist card. The stand-in's items are built from the catalog (see Catalog).
 */
package com.dortevo.mediaserviceinterfaces.data;

public interface MediaItem {
    int TYPE_VIDEO = 0;
    int TYPE_CHANNEL = 2;
    int TYPE_PLAYLIST = 3;

    int getType();

    String getVideoId();

    String getTitle();

    /** Channel, views and age, e.g. "Lofi Lab · 15.3K views · 2 days ago". */
    CharSequence getSecondTitle();

    String getDescription();

    String getAuthor();

    String getAuthorImageUrl();

    String getChannelId();

    String getPlaylistId();

    String getCardImageUrl();

    /** Duration ("4:05"), or "LIVE". */
    String getBadgeText();

    int getDurationMs();

    String getClickTrackingParams();

    boolean isLive();

    boolean isUpcoming();

    boolean isShorts();
}
