/*
 * Stand-in for the video-service client library's BaseMediaItem (com.dortevo.youtubeapi): the
 * fields of a media item, filled from a catalog video or channel.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call;
 * each gives one of the item's values.
 */
package com.dortevo.youtubeapi.common.models.impl.mediaitem;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.youtubeapi.catalog.Catalog;

public class BaseMediaItem implements MediaItem {
    protected int type = TYPE_VIDEO;
    protected String videoId;
    protected String title;
    protected CharSequence secondTitle;
    protected String description;
    protected String author;
    protected String authorImageUrl;
    protected String channelId;
    protected String playlistId;
    protected String cardImageUrl;
    protected String badgeText;
    protected int durationMs;
    protected String clickTrackingParams;
    protected boolean live;
    protected boolean upcoming;
    protected boolean shorts;

    public BaseMediaItem() {
    }

    /** An item for a catalog video. */
    public BaseMediaItem(Catalog.Video video) {
        Catalog catalog = Catalog.get();
        Catalog.Channel channel = catalog.channel(video.channelId);
        videoId = video.id;
        title = video.title;
        secondTitle = catalog.secondTitle(video);
        description = video.description;
        author = channel != null ? channel.title : null;
        authorImageUrl = channel != null ? channel.avatar : null;
        channelId = video.channelId;
        cardImageUrl = video.thumbnail;
        badgeText = video.live ? "LIVE" : Catalog.durationText(video.lengthSeconds);
        durationMs = video.lengthSeconds * 1000;
        live = video.live;
        upcoming = video.upcoming;
        shorts = video.isShort;
    }

    /** An item for a catalog channel. */
    public BaseMediaItem(Catalog.Channel channel) {
        type = TYPE_CHANNEL;
        title = channel.title;
        secondTitle = Catalog.countText(channel.subscribers) + " subscribers";
        description = channel.description;
        author = channel.title;
        authorImageUrl = channel.avatar;
        channelId = channel.id;
        cardImageUrl = channel.avatar;
    }

    public static Object a(BaseMediaItem item) {
        return item.getSecondTitle();
    }

    public static Object b(BaseMediaItem item) {
        return item.getBadgeText();
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getVideoId() {
        return videoId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public CharSequence getSecondTitle() {
        return secondTitle;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getAuthor() {
        return author;
    }

    @Override
    public String getAuthorImageUrl() {
        return authorImageUrl;
    }

    @Override
    public String getChannelId() {
        return channelId;
    }

    @Override
    public String getPlaylistId() {
        return playlistId;
    }

    @Override
    public String getCardImageUrl() {
        return cardImageUrl;
    }

    @Override
    public String getBadgeText() {
        return badgeText;
    }

    @Override
    public int getDurationMs() {
        return durationMs;
    }

    @Override
    public String getClickTrackingParams() {
        return clickTrackingParams;
    }

    @Override
    public boolean isLive() {
        return live;
    }

    @Override
    public boolean isUpcoming() {
        return upcoming;
    }

    @Override
    public boolean isShorts() {
        return shorts;
    }

    @Override
    public String toString() {
        return title;
    }
}
