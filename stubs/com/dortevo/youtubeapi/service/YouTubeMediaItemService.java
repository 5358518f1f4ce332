/*
 * Stand-in for the video-service client library's YouTubeMediaItemService (com.dortevo.youtubeapi):
 * a video's metadata ("next") and playback answer, likes and dislikes, subscriptions and playlist
 * edits, all against the catalog (edits need a signed-in account).
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call;
 * each runs one of the service's calls.
 */
package com.dortevo.youtubeapi.service;

import com.dortevo.mediaserviceinterfaces.MediaItemService;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.mediaserviceinterfaces.data.MediaItemMetadata;
import com.dortevo.youtubeapi.catalog.Catalog;
import com.dortevo.youtubeapi.innertube.impl.MediaItemFormatInfoImpl;
import com.dortevo.youtubeapi.next.v2.impl.MediaItemMetadataImpl;

import java.util.ArrayList;
import java.util.List;

public final class YouTubeMediaItemService implements MediaItemService {
    private static YouTubeMediaItemService sInstance;

    public static synchronized YouTubeMediaItemService instance() {
        if (sInstance == null) {
            sInstance = new YouTubeMediaItemService();
        }
        return sInstance;
    }

    /** The metadata of a catalog video, or null for an unknown id. */
    @Override
    public MediaItemMetadata getMetadata(String videoId) {
        Catalog.Video video = Catalog.get().video(videoId);
        return video != null ? new MediaItemMetadataImpl(video) : null;
    }

    public MediaItemMetadata getMetadata(MediaItem item) {
        return getMetadata(item.getVideoId());
    }

    /** The playback answer of a catalog video (or null for an unknown id); it enters the history. */
    public MediaItemFormatInfoImpl getFormatInfo(String videoId) {
        Catalog catalog = Catalog.get();
        Catalog.Video video = catalog.video(videoId);
        if (video == null) {
            return null;
        }
        catalog.markWatched(videoId);
        return new MediaItemFormatInfoImpl(video);
    }

    @Override
    public void setLike(MediaItem item) {
        Catalog.get().setLike(item.getVideoId(), true);
    }

    @Override
    public void removeLike(MediaItem item) {
        Catalog.get().setLike(item.getVideoId(), false);
    }

    @Override
    public void setDislike(MediaItem item) {
        Catalog.get().setDislike(item.getVideoId(), true);
    }

    @Override
    public void removeDislike(MediaItem item) {
        Catalog.get().setDislike(item.getVideoId(), false);
    }

    public void subscribe(String channelId) {
        Catalog.get().setSubscribed(channelId, true);
    }

    public void unsubscribe(String channelId) {
        Catalog.get().setSubscribed(channelId, false);
    }

    /** Ids of the account's playlists that hold a video. */
    public List<String> getPlaylistsWith(String videoId) {
        List<String> ids = new ArrayList<>();
        for (Catalog.Playlist playlist : Catalog.get().playlists()) {
            if (playlist.videos.contains(videoId)) {
                ids.add(playlist.id);
            }
        }
        return ids;
    }

    public void addToPlaylist(String playlistId, String videoId) {
        Catalog.get().addToPlaylist(playlistId, videoId);
    }

    public void removeFromPlaylist(String playlistId, String videoId) {
        Catalog.get().removeFromPlaylist(playlistId, videoId);
    }

    /** Creates a playlist (holding videoId when not null) and gives its id. */
    public String createPlaylist(String title, String videoId) {
        return Catalog.get().createPlaylist(title, videoId).id;
    }

    public void renamePlaylist(String playlistId, String title) {
        Catalog.get().renamePlaylist(playlistId, title);
    }

    public static void A(YouTubeMediaItemService service, String channelId) {
        service.subscribe(channelId);
    }

    public static void I(YouTubeMediaItemService service, String channelId) {
        service.unsubscribe(channelId);
    }

    public static void o(YouTubeMediaItemService service, String playlistId, MediaItem item) {
        service.addToPlaylist(playlistId, item.getVideoId());
    }

    public static void B(YouTubeMediaItemService service, String playlistId, MediaItem item) {
        service.removeFromPlaylist(playlistId, item.getVideoId());
    }

    public static void c(YouTubeMediaItemService service, String playlistId, String title) {
        service.renamePlaylist(playlistId, title);
    }

    public static String p(YouTubeMediaItemService service, String title, String videoId) {
        return service.createPlaylist(title, videoId);
    }

    public static void n(YouTubeMediaItemService service, MediaItem item) {
        service.setLike(item);
    }

    public static void a(YouTubeMediaItemService service, MediaItem item) {
        service.removeLike(item);
    }

    public static MediaItemFormatInfoImpl E(YouTubeMediaItemService service, String videoId) {
        return service.getFormatInfo(videoId);
    }

    public static MediaItemMetadata i(YouTubeMediaItemService service, String videoId) {
        return service.getMetadata(videoId);
    }

    public static MediaItemMetadata F(YouTubeMediaItemService service, MediaItem item) {
        return service.getMetadata(item);
    }

    public static List<String> q(String videoId) {
        return instance().getPlaylistsWith(videoId);
    }
}
