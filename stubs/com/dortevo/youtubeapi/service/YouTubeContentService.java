/*
 * Stand-in for the video-service client library's YouTubeContentService (com.dortevo.youtubeapi):
 * browse pages, search, channels, subscriptions, history and playlists as media groups computed
 * from the catalog; continueGroup loads a group's next page.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.service;

import com.dortevo.mediaserviceinterfaces.data.MediaGroup;
import com.dortevo.youtubeapi.browse.v2.BrowseService2;
import com.dortevo.youtubeapi.catalog.Catalog;
import com.dortevo.youtubeapi.common.helpers.AppClient;
import com.dortevo.youtubeapi.common.models.impl.mediagroup.BaseMediaGroup;
import com.dortevo.youtubeapi.common.models.impl.mediagroup.ChannelListMediaGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class YouTubeContentService {
    private static YouTubeContentService sInstance;

    public static synchronized YouTubeContentService instance() {
        if (sInstance == null) {
            sInstance = new YouTubeContentService();
        }
        return sInstance;
    }

    public List<MediaGroup> getHome() {
        return BrowseService2.c("home", AppClient.TV);
    }

    public List<MediaGroup> getTrending() {
        return BrowseService2.c("trending", AppClient.TV);
    }

    public List<MediaGroup> getMusic() {
        return BrowseService2.c("music", AppClient.TV);
    }

    public List<MediaGroup> getGaming() {
        return BrowseService2.c("gaming", AppClient.TV);
    }

    public List<MediaGroup> getNews() {
        return BrowseService2.c("news", AppClient.TV);
    }

    public List<MediaGroup> getSports() {
        return BrowseService2.c("sports", AppClient.TV);
    }

    public List<MediaGroup> getLive() {
        return nonEmpty(BaseMediaGroup.first(MediaGroup.TYPE_HOME, "Live", "live"));
    }

    public List<MediaGroup> getShorts() {
        return nonEmpty(BaseMediaGroup.first(MediaGroup.TYPE_SHORTS, "Shorts", "shorts"));
    }

    /** New videos of the signed-in account's subscribed channels (empty when signed out). */
    public MediaGroup getSubscriptions() {
        return BaseMediaGroup.first(MediaGroup.TYPE_SUBSCRIPTIONS, "Subscriptions", "subscriptions");
    }

    /** Videos played in this run, the last first. */
    public MediaGroup getHistory() {
        return BaseMediaGroup.first(MediaGroup.TYPE_HOME, "History", "history");
    }

    /** The account's playlists, one group each. */
    public List<MediaGroup> getPlaylists() {
        List<MediaGroup> groups = new ArrayList<>();
        for (Catalog.Playlist playlist : Catalog.get().playlists()) {
            groups.add(BaseMediaGroup.first(MediaGroup.TYPE_PLAYLISTS, playlist.title, "playlist:" + playlist.id));
        }
        return groups;
    }

    public List<MediaGroup> getSearch(String query) {
        return getSearch(query, 0);
    }

    /** Search results as one group (options 4096: live only); an empty list when nothing matches. */
    public List<MediaGroup> getSearch(String query, int options) {
        return nonEmpty(BaseMediaGroup.first(MediaGroup.TYPE_SEARCH, query, Catalog.searchKey(query, options)));
    }

    /** Suggestions for a partial query: catalog titles and channel names holding its words. */
    public List<String> getSearchTags(String query) {
        return Catalog.get().suggestions(query);
    }

    /** The next page of a group, or null on its last page. */
    public MediaGroup continueGroup(MediaGroup group) {
        return ((BaseMediaGroup) group).next();
    }

    /** A channel's page: its videos, then its shorts (empty rows left out). */
    public List<MediaGroup> getChannel(String channelId) {
        List<MediaGroup> groups = new ArrayList<>();
        groups.addAll(nonEmpty(BaseMediaGroup.first(MediaGroup.TYPE_CHANNEL_UPLOADS, "Videos", "channel:" + channelId)));
        groups.addAll(nonEmpty(BaseMediaGroup.first(MediaGroup.TYPE_SHORTS, "Shorts", "shorts:" + channelId)));
        return groups;
    }

    public Observable<List<MediaGroup>> getChannelObserve(String channelId) {
        return Observable.fromCallable(() -> getChannel(channelId));
    }

    public MediaGroup getSubscribedChannelsByName() {
        List<Catalog.Channel> channels = Catalog.get().subscribedChannels();
        Collections.sort(channels, (a, b) -> a.title.compareToIgnoreCase(b.title));
        return new ChannelListMediaGroup("Subscribed channels", channels);
    }

    /** Subscribed channels, those whose videos were played most recently first. */
    public MediaGroup getSubscribedChannelsByLastViewed() {
        Catalog catalog = Catalog.get();
        List<Catalog.Channel> subscribed = catalog.subscribedChannels();
        List<Catalog.Channel> ordered = new ArrayList<>();
        for (Catalog.Video video : catalog.list("history")) {
            Catalog.Channel channel = catalog.channel(video.channelId);
            if (subscribed.contains(channel) && !ordered.contains(channel)) {
                ordered.add(channel);
            }
        }
        for (Catalog.Channel channel : subscribed) {
            if (!ordered.contains(channel)) {
                ordered.add(channel);
            }
        }
        return new ChannelListMediaGroup("Subscribed channels", ordered);
    }

    /** Videos related to the last played one; before anything is played, the home sections' first. */
    public MediaGroup getRecommended() {
        List<Catalog.Video> history = Catalog.get().list("history");
        if (!history.isEmpty()) {
            return BaseMediaGroup.first(MediaGroup.TYPE_HOME, "Recommended", "related:" + history.get(0).id);
        }
        List<MediaGroup> home = getHome();
        return home.isEmpty() ? null : home.get(0);
    }

    private static List<MediaGroup> nonEmpty(MediaGroup group) {
        List<MediaGroup> groups = new ArrayList<>();
        if (!group.isEmpty()) {
            groups.add(group);
        }
        return groups;
    }

    private static <T> void emit(ObservableEmitter<T> emitter, T value) {
        if (value != null) {
            emitter.onNext(value);
        }
        emitter.onComplete();
    }

    public static void g(YouTubeContentService service, ObservableEmitter emitter) {
        emit(emitter, service.getHome());
    }

    public static void h(YouTubeContentService service, ObservableEmitter emitter) {
        emit(emitter, service.getSubscriptions());
    }

    public static void i(YouTubeContentService service, ObservableEmitter emitter) {
        emit(emitter, service.getHistory());
    }

    public static void l(YouTubeContentService service, ObservableEmitter emitter) {
        emit(emitter, service.getPlaylists());
    }

    public static void o(YouTubeContentService service, ObservableEmitter emitter) {
        emit(emitter, service.getTrending());
    }

    public static MediaGroup t(YouTubeContentService service, MediaGroup group) {
        return service.continueGroup(group);
    }
}
