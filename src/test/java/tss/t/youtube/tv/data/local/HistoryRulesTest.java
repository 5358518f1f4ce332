package tss.t.youtube.tv.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.util.DBUtil;

import com.dortevo.youtubeapi.service.data.YouTubeMediaItem;

import java.io.File;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.AppDao_Impl;
import app.core.HistoryInsertAction;
import app.core.PlaylistItem;
import app.core.VideoRef;
import tss.t.youtube.tv.data.local.entity.HistoryEntity;
import tss.t.youtube.tv.data.local.entity.WatchProgressEntity;

/**
 * The app database's rules — history newest first in
 * pages of 20, one progress row per video giving the resume position, playlists saved and taken
 * out, and the migration of a version 1 database to watch_progress.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private AppDatabase db;

    @Before
    public void open() {
        db = AppDatabase.build(Room.inMemoryDatabaseBuilder(context, AppDatabase.class));
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void historyIsNewestFirstInPagesOf20() {
        for (int i = 0; i < 25; i++) {
            watch(db, "video" + i, 1000L + i);
        }
        // Watching a video again moves it to the top instead of adding a row.
        watch(db, "video3", 5000L);
        List<HistoryEntity> first = run(c -> db.progressDao().savePlaylist(0, c));
        List<HistoryEntity> second = run(c -> db.progressDao().savePlaylist(20, c));
        assertEquals(20, first.size());
        assertEquals("video3", first.get(0).getVideoId());
        assertEquals("video24", first.get(1).getVideoId());
        assertEquals(5, second.size());
        assertEquals("video0", second.get(4).getVideoId());
    }

    @Test
    public void progressIsOneRowPerVideoAndGivesTheResumePosition() {
        AppDao_Impl dao = db.appDao();
        YouTubeMediaItem item = new YouTubeMediaItem();
        item.setVideoId("dQw4w9WgXcQ");
        item.setTitle("Song");
        run(c -> dao.saveProgress(item, 10_000L, 60_000L, c));
        run(c -> dao.saveProgress(item, 30_000L, 60_000L, c));
        WatchProgressEntity progress = run(c -> dao.progressOf("dQw4w9WgXcQ", c));
        assertEquals(30_000L, progress.getPositionMs());
        assertEquals(60_000L, progress.getDurationMs());
        run(c -> dao.clearProgress("dQw4w9WgXcQ", c));
        assertNull(run(c -> dao.progressOf("dQw4w9WgXcQ", c)));
    }

    @Test
    public void savingToANamedPlaylistCreatesItAndRemovingTakesTheVideoOut() {
        AppDao_Impl dao = db.appDao();
        VideoRef video = new VideoRef("dQw4w9WgXcQ", "Song", "Channel", "", "3:32");
        long id = run(c -> dao.savePlaylistWith("Mix", video, c));
        List<PlaylistItem> playlists = run(c -> dao.playlists(c));
        assertEquals(1, playlists.size());
        assertEquals("Mix", playlists.get(0).name);
        assertEquals(List.of(id), run(c -> dao.playlistIdsOf("dQw4w9WgXcQ", c)));
        run(c -> dao.removeFrom(id, "dQw4w9WgXcQ", c));
        assertTrue(((List<?>) run(c -> dao.playlistIdsOf("dQw4w9WgXcQ", c))).isEmpty());
    }

    @Test
    public void aVersion1DatabaseMigratesToWatchProgress() {
        File file = context.getDatabasePath("migrate.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE `history` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `channelId` TEXT NOT NULL, `channelName` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `duration` TEXT NOT NULL, `viewCount` TEXT NOT NULL, `publishedTime` TEXT NOT NULL, `isShort` INTEGER NOT NULL, `watchedAt` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
        old.execSQL("CREATE TABLE `videos` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `channelId` TEXT NOT NULL, `channelName` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `duration` TEXT NOT NULL, `viewCount` TEXT NOT NULL, `publishedTime` TEXT NOT NULL, `channelAvatarUrl` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `isShort` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
        old.execSQL("CREATE TABLE `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `playlist_items` (`playlistId` INTEGER NOT NULL, `videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `channelName` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `duration` TEXT NOT NULL, `position` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `videoId`))");
        old.execSQL("INSERT INTO history VALUES ('dQw4w9WgXcQ', 'Song', 'UC1', 'Channel', '', '3:32', '', '', 0, 42)");
        old.setVersion(1);
        old.close();

        AppDatabase migrated = AppDatabase.build(Room.databaseBuilder(context, AppDatabase.class, "migrate.db"));
        try {
            List<HistoryEntity> history = run(c -> migrated.progressDao().savePlaylist(0, c));
            assertEquals("dQw4w9WgXcQ", history.get(0).getVideoId());
            YouTubeMediaItem item = new YouTubeMediaItem();
            item.setVideoId("dQw4w9WgXcQ");
            run(c -> migrated.appDao().saveProgress(item, 30_000L, 212_000L, c));
            WatchProgressEntity progress = run(c -> migrated.appDao().progressOf("dQw4w9WgXcQ", c));
            assertEquals(30_000L, progress.getPositionMs());
        } finally {
            migrated.close();
        }
    }

    private static void watch(AppDatabase db, String videoId, long watchedAt) {
        HistoryEntity entity = new HistoryEntity(videoId, "Title " + videoId, "UC1", "Channel", "", "1:00", "", "", false, watchedAt);
        run(c -> DBUtil.performSuspending(db, false, true, new HistoryInsertAction(db.historyDao(), entity), c));
    }

    /** A suspending DAO call, given the continuation. */
    private interface Block {
        Object call(Continuation c);
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(Block block) {
        try {
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.call((Continuation) c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
