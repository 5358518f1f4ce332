/*
 * Stand-in for the video-service client library's MediaItemMetadataImpl (com.dortevo.youtubeapi):
 * the "next" answer for one catalog video: its details, like and subscription state, comments and
 * live-chat keys, the related videos (the same channel's first) and the video that plays next.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call;
 * each gives one of the answer's values.
 */
package com.dortevo.youtubeapi.next.v2.impl;

import com.dortevo.mediaserviceinterfaces.data.MediaGroup;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.mediaserviceinterfaces.data.MediaItemMetadata;
import com.dortevo.youtubeapi.catalog.Catalog;
import com.dortevo.youtubeapi.common.models.impl.mediagroup.SuggestionsGroup;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.NextMediaItem;

import java.util.ArrayList;
import java.util.List;

public final class MediaItemMetadataImpl implements MediaItemMetadata {
    private final Catalog.Video video;
    private final Catalog.Channel channel;
    private final CharSequence secondTitle;
    private final int likeStatus;
    private final long likeCount;
    private final boolean subscribed;
    private final List<MediaGroup> suggestions = new ArrayList<>();
    private final MediaItem nextVideo;

    public MediaItemMetadataImpl(Catalog.Video video) {
        Catalog catalog = Catalog.get();
        this.video = video;
        this.channel = catalog.channel(video.channelId);
        this.secondTitle = catalog.secondTitle(video);
        this.likeStatus = catalog.likeStatus(video.id);
        this.likeCount = catalog.likeCount(video.id);
        this.subscribed = catalog.isSubscribed(video.channelId);
        Catalog.Page<Catalog.Video> related = catalog.page("related:" + video.id, 0);
        nextVideo = related.items.isEmpty() ? null : new NextMediaItem(related.items.get(0));
        suggestions.add(new SuggestionsGroup("Related", related));
    }

    @Override
    public String getVideoId() {
        return video.id;
    }

    @Override
    public String getTitle() {
        return video.title;
    }

    @Override
    public CharSequence getSecondTitle() {
        return secondTitle;
    }

    @Override
    public String getDescription() {
        return video.description;
    }

    @Override
    public String getAuthor() {
        return channel != null ? channel.title : null;
    }

    @Override
    public String getAuthorImageUrl() {
        return channel != null ? channel.avatar : null;
    }

    @Override
    public String getChannelId() {
        return video.channelId;
    }

    @Override
    public String getViewCount() {
        return Catalog.countText(video.views) + (video.live ? " watching" : " views");
    }

    @Override
    public String getLikeCount() {
        return Catalog.countText(likeCount);
    }

    @Override
    public String getPublishedDate() {
        return video.published;
    }

    @Override
    public int getLikeStatus() {
        return likeStatus;
    }

    @Override
    public boolean isSubscribed() {
        return subscribed;
    }

    @Override
    public boolean isLive() {
        return video.live;
    }

    /** First comments page key: comments:VIDEO_ID#0. */
    @Override
    public String getCommentsKey() {
        return "comments:" + video.id + "#0";
    }

    /** First live-chat continuation of a live video: chat:VIDEO_ID#0; null otherwise. */
    @Override
    public String getLiveChatKey() {
        return video.live ? "chat:" + video.id + "#0" : null;
    }

    @Override
    public boolean isLiveChatReplay() {
        return false;
    }

    @Override
    public MediaItem getNextVideo() {
        return nextVideo;
    }

    @Override
    public List<MediaGroup> getSuggestions() {
        return suggestions;
    }

    public String getSubscriberCount() {
        return channel != null ? Catalog.countText(channel.subscribers) + " subscribers" : null;
    }

    public static Object A(MediaItemMetadataImpl m) {
        return m.getVideoId();
    }

    public static Object D(MediaItemMetadataImpl m) {
        return m.getTitle();
    }

    public static Object F(MediaItemMetadataImpl m) {
        return m.getSecondTitle();
    }

    public static Object H(MediaItemMetadataImpl m) {
        return m.getDescription();
    }

    public static Object M(MediaItemMetadataImpl m) {
        return m.getAuthor();
    }

    public static Object O(MediaItemMetadataImpl m) {
        return m.getAuthorImageUrl();
    }

    public static Object a(MediaItemMetadataImpl m) {
        return m.getChannelId();
    }

    public static Object b(MediaItemMetadataImpl m) {
        return m.getViewCount();
    }

    public static Object c(MediaItemMetadataImpl m) {
        return m.getLikeCount();
    }

    public static Object e(MediaItemMetadataImpl m) {
        return m.getPublishedDate();
    }

    public static Object g(MediaItemMetadataImpl m) {
        return m.getLikeStatus();
    }

    public static Object h(MediaItemMetadataImpl m) {
        return m.isSubscribed();
    }

    public static Object i(MediaItemMetadataImpl m) {
        return m.isLive();
    }

    public static Object j(MediaItemMetadataImpl m) {
        return m.getCommentsKey();
    }

    public static Object k(MediaItemMetadataImpl m) {
        return m.getLiveChatKey();
    }

    public static Object o(MediaItemMetadataImpl m) {
        return m.isLiveChatReplay();
    }

    public static Object q(MediaItemMetadataImpl m) {
        return m.getNextVideo();
    }

    public static Object t(MediaItemMetadataImpl m) {
        return m.getSuggestions();
    }

    public static Object w(MediaItemMetadataImpl m) {
        return m.getSubscriberCount();
    }

    public static Object x(MediaItemMetadataImpl m) {
        return m.video.isShort;
    }

    public static Object y(MediaItemMetadataImpl m) {
        return m.video.upcoming;
    }

    public static Object z(MediaItemMetadataImpl m) {
        return m.video.thumbnail;
    }
}
