/*
 * Stand-in for the video-service client library's YouTubeMediaItem (com.dortevo.youtubeapi): a media
 * item that callers fill themselves (from extras, the local database, or just a video id).
 */
package com.dortevo.youtubeapi.service.data;

import com.dortevo.youtubeapi.common.models.impl.mediaitem.BaseMediaItem;

public final class YouTubeMediaItem extends BaseMediaItem {
    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSecondTitle(CharSequence secondTitle) {
        this.secondTitle = secondTitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorImageUrl(String authorImageUrl) {
        this.authorImageUrl = authorImageUrl;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCardImageUrl(String cardImageUrl) {
        this.cardImageUrl = cardImageUrl;
    }

    public void setBadgeText(String badgeText) {
        this.badgeText = badgeText;
    }

    public void setShorts(boolean shorts) {
        this.shorts = shorts;
    }
}
