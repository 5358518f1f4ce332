package app.core;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import tss.t.youtube.tv.data.local.AppDatabase;
import tss.t.youtube.tv.data.local.AppDatabase_Impl;
import tss.t.youtube.tv.data.local.entity.WatchProgressEntity;

/**
 * The player's DAO of the app database: the local playlists (save a video to one, create one by
 * name, take a video out) and the watch history and progress of the videos it plays. Every call
 * suspends and runs on Room's query threads.
 */
public final class AppDao_Impl {
    public final RoomDatabase db;
    /** Writes of `history` (HistoryInsertAction). */
    public final DatabaseHolder3 history;
    public final AppDatabaseWrapper playlists;
    public final DatabaseHolder progress;

    public AppDao_Impl(AppDatabase_Impl database) {
        this.db = database;
        this.history = database.historyDao();
        this.playlists = database.playlistDao();
        this.progress = database.progressDao();
    }

    /** The DAO of the process's app database. */
    public static AppDao_Impl get(Context context) {
        return AppDatabase.get(context).appDao();
    }

    /** All local playlists, most recently changed first. */
    public final Object playlists(Continuation<? super List<PlaylistItem>> continuation) {
        return DBUtil.performSuspending(this.db, true, false, new MixedFunction1(5), continuation);
    }

    /** The playlist's videos in their order. */
    public final Object playlistItems(long playlistId, Continuation<? super List<PlaylistItem2>> continuation) {
        return DBUtil.performSuspending(this.db, true, false, new PlaylistItemsLoader(playlistId), continuation);
    }

    /** Ids of the playlists that hold the video. */
    public final Object playlistIdsOf(String videoId, Continuation<? super List<Long>> continuation) {
        return DBUtil.performSuspending(this.db, true, false, new RoomQueryLambda(videoId, 0), continuation);
    }

    /**
     * Adds the video to the playlist called name, creating the playlist when none has that name;
     * gives the playlist's id.
     */
    public final Object savePlaylistWith(String name, VideoRef video, Continuation<? super Long> continuation) {
        return DBUtil.performSuspending(this.db, false, true, connection -> {
            long now = System.currentTimeMillis();
            Long playlistId = findPlaylist(connection, name);
            if (playlistId == null) {
                playlistId = (Long) new ArgsInvoker(this.playlists, new PlaylistItem(0L, now, name, now), 1).invoke(connection);
            }
            addVideo(connection, playlistId, video, now);
            return playlistId;
        }, continuation);
    }

    /** Adds the video at the end of the playlist. */
    public final Object addTo(long playlistId, VideoRef video, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.db, false, true, connection -> {
            addVideo(connection, playlistId, video, System.currentTimeMillis());
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Takes the video out of the playlist. */
    public final Object removeFrom(long playlistId, String videoId, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.db, false, true, connection -> {
            new PlaylistItemDeleter(playlistId, videoId).invoke(connection);
            new PlaylistUpdateFunction(System.currentTimeMillis(), playlistId).invoke(connection);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Stores where the item was left (one row per video; a later save replaces it). */
    public final Object saveProgress(MediaItem item, long positionMs, long durationMs, Continuation<? super Unit> continuation) {
        WatchProgressEntity entity = new WatchProgressEntity(item.getVideoId(), orEmpty(item.getTitle()),
                orEmpty(item.getAuthor()), orEmpty(item.getCardImageUrl()), positionMs, durationMs, System.currentTimeMillis());
        return this.progress.saveProgress(entity, continuation);
    }

    /** The saved progress of the video, or null. */
    public final Object progressOf(String videoId, Continuation<? super WatchProgressEntity> continuation) {
        return this.progress.progressOf(videoId, continuation);
    }

    /** Forgets the saved progress of the video (watched to the end). */
    public final Object clearProgress(String videoId, Continuation<? super Unit> continuation) {
        return this.progress.deleteProgress(videoId, continuation);
    }

    private static Long findPlaylist(SQLiteConnection connection, String name) {
        SQLiteStatement statement = connection.prepare("SELECT id FROM playlists WHERE name = ? ORDER BY id LIMIT 1");
        try {
            statement.bindText(1, name);
            return statement.step() ? Long.valueOf(statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }

    /** Appends the video after the playlist's last position and marks the playlist changed. */
    private void addVideo(SQLiteConnection connection, long playlistId, VideoRef video, long now) {
        int position = (Integer) new SqliteQueryFunction(1, playlistId).invoke(connection);
        this.playlists.cache.insert(connection, new PlaylistItem2(playlistId, video.videoId, orEmpty(video.title),
                orEmpty(video.channelName), video.thumbnailUrl, orEmpty(video.duration), position, now));
        new PlaylistUpdateFunction(now, playlistId).invoke(connection);
    }

    private static String orEmpty(CharSequence text) {
        return text != null ? text.toString() : "";
    }
}
