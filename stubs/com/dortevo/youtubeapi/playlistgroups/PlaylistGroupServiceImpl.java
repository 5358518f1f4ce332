/*
 * Stand-in for the video-service client library's PlaylistGroupServiceImpl (com.dortevo.youtubeapi):
 * the account's playlists of the catalog as item groups.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.playlistgroups;

import com.dortevo.mediaserviceinterfaces.data.ItemGroup;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.youtubeapi.catalog.Catalog;
import com.dortevo.youtubeapi.channelgroups.models.ItemGroupImpl;
import com.dortevo.youtubeapi.common.models.gen.ItemWrapper;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.WrapperMediaItem;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistGroupServiceImpl {
    private static PlaylistGroupServiceImpl sInstance;

    private List<ItemGroup> groups = new ArrayList<>();

    public static synchronized PlaylistGroupServiceImpl instance() {
        if (sInstance == null) {
            sInstance = new PlaylistGroupServiceImpl();
            c(sInstance);
        }
        return sInstance;
    }

    public synchronized List<ItemGroup> getPlaylistGroups() {
        return new ArrayList<>(groups);
    }

    /** The playlist that a group stands for, as a group read anew from the catalog (null if gone). */
    public static ItemGroup a(ItemGroup group) {
        Catalog.Playlist playlist = Catalog.get().playlist(group.getId());
        return playlist != null ? toGroup(playlist) : null;
    }

    /** Reads the groups anew from the catalog's playlists. */
    public static void c(PlaylistGroupServiceImpl service) {
        List<ItemGroup> groups = new ArrayList<>();
        for (Catalog.Playlist playlist : Catalog.get().playlists()) {
            groups.add(toGroup(playlist));
        }
        synchronized (service) {
            service.groups = groups;
        }
    }

    private static ItemGroup toGroup(Catalog.Playlist playlist) {
        List<MediaItem> items = new ArrayList<>();
        for (Catalog.Video video : Catalog.get().list("playlist:" + playlist.id)) {
            items.add(new WrapperMediaItem(new ItemWrapper(video)));
        }
        return new ItemGroupImpl(playlist.id, playlist.title, items);
    }
}
