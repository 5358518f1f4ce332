package tss.t.youtube.tv.data.local;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.SchemaInfoUtilKt;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.core.AppDao_Impl;
import app.core.AppDatabaseWrapper;
import app.core.DatabaseHolder;
import app.core.DatabaseHolder3;
import app.core.DeferredProvider;
import app.core.FactoryLambda;
import app.core.LazyFactory;

/**
 * The Room implementation of AppDatabase, written as Room generates it: the open delegate that
 * creates, validates and drops the five tables, the invalidation tracker, and one lazily built
 * DAO of each kind.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public static final String IDENTITY_HASH = "e8d9b22f9388720db33e38bfb098e678";

    private final Lazy _appDao = LazyKt.lazy(new FactoryLambda(this, 1));
    private final Lazy _playlistDao = LazyKt.lazy(new LazyFactory(this, 2));
    private final Lazy _progressDao = LazyKt.lazy(new DeferredProvider(this, 1));
    private final Lazy _historyDao = LazyKt.lazy(() -> new DatabaseHolder3(this));

    @Override
    protected final RoomOpenDelegate createOpenDelegate() {
        return new OpenDelegate(this);
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(),
                "history", "videos", "playlists", "playlist_items", "watch_progress");
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "history", "videos", "playlists", "playlist_items", "watch_progress");
    }

    @Override
    public final AppDao_Impl appDao() {
        return (AppDao_Impl) _appDao.getValue();
    }

    @Override
    public final AppDatabaseWrapper playlistDao() {
        return (AppDatabaseWrapper) _playlistDao.getValue();
    }

    @Override
    public final DatabaseHolder progressDao() {
        return (DatabaseHolder) _progressDao.getValue();
    }

    @Override
    public final DatabaseHolder3 historyDao() {
        return (DatabaseHolder3) _historyDao.getValue();
    }

    /**
     * Creates, validates and migrates the database at schema version 2.
     */
    public static final class OpenDelegate extends RoomOpenDelegate {
        public final AppDatabase_Impl database;

        public OpenDelegate(AppDatabase_Impl database) {
            // The first hash is the identity hash written into room_master_table below.
            super(2, IDENTITY_HASH, "c0349c17bf4cd446bf11bcbe05f0f916");
            this.database = database;
        }

        @Override
        public final void createAllTables(SQLiteConnection connection) {
            Intrinsics.checkNotNullParameter(connection, "connection");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `history` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `channelId` TEXT NOT NULL, `channelName` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `duration` TEXT NOT NULL, `viewCount` TEXT NOT NULL, `publishedTime` TEXT NOT NULL, `isShort` INTEGER NOT NULL, `watchedAt` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `videos` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `channelId` TEXT NOT NULL, `channelName` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `duration` TEXT NOT NULL, `viewCount` TEXT NOT NULL, `publishedTime` TEXT NOT NULL, `channelAvatarUrl` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `isShort` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `playlist_items` (`playlistId` INTEGER NOT NULL, `videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `channelName` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `duration` TEXT NOT NULL, `position` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `videoId`))");
            // The same statement as WatchProgressMigration, so a new and a migrated database match.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `watch_progress` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `channelName` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8d9b22f9388720db33e38bfb098e678')");
        }

        @Override
        public final void dropAllTables(SQLiteConnection connection) {
            Intrinsics.checkNotNullParameter(connection, "connection");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `history`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `videos`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `playlists`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `playlist_items`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `watch_progress`");
        }

        @Override
        public final void onCreate(SQLiteConnection connection) {
            Intrinsics.checkNotNullParameter(connection, "connection");
        }

        @Override
        public final void onOpen(SQLiteConnection connection) {
            Intrinsics.checkNotNullParameter(connection, "connection");
            // Connects the invalidation tracker to this connection on every open.
            this.database.getInvalidationTracker().internalInit$room_runtime(connection);
        }

        @Override
        public final void onPreMigrate(SQLiteConnection connection) {
            Intrinsics.checkNotNullParameter(connection, "connection");
            DBUtil.dropFtsSyncTriggers(connection);
        }

        @Override
        public final void onPostMigrate(SQLiteConnection connection) {
            Intrinsics.checkNotNullParameter(connection, "connection");
        }

        @Override
        public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
            Intrinsics.checkNotNullParameter(connection, "connection");
            Map<String, TableInfo.Column> history = new LinkedHashMap<>();
            history.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 1, null, 1));
            history.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            history.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, 1));
            history.put("channelName", new TableInfo.Column("channelName", "TEXT", true, 0, null, 1));
            history.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1));
            history.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, 1));
            history.put("viewCount", new TableInfo.Column("viewCount", "TEXT", true, 0, null, 1));
            history.put("publishedTime", new TableInfo.Column("publishedTime", "TEXT", true, 0, null, 1));
            history.put("isShort", new TableInfo.Column("isShort", "INTEGER", true, 0, null, 1));
            history.put("watchedAt", new TableInfo.Column("watchedAt", "INTEGER", true, 0, null, 1));
            RoomOpenDelegate.ValidationResult result = validate(connection, "history", "HistoryEntity", history);
            if (!result.isValid) {
                return result;
            }
            Map<String, TableInfo.Column> videos = new LinkedHashMap<>();
            videos.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 1, null, 1));
            videos.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            videos.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, 1));
            videos.put("channelName", new TableInfo.Column("channelName", "TEXT", true, 0, null, 1));
            videos.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1));
            videos.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, 1));
            videos.put("viewCount", new TableInfo.Column("viewCount", "TEXT", true, 0, null, 1));
            videos.put("publishedTime", new TableInfo.Column("publishedTime", "TEXT", true, 0, null, 1));
            videos.put("channelAvatarUrl", new TableInfo.Column("channelAvatarUrl", "TEXT", true, 0, null, 1));
            videos.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
            videos.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
            videos.put("isShort", new TableInfo.Column("isShort", "INTEGER", true, 0, null, 1));
            videos.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, 1));
            result = validate(connection, "videos", "VideoEntity", videos);
            if (!result.isValid) {
                return result;
            }
            Map<String, TableInfo.Column> playlists = new LinkedHashMap<>();
            playlists.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            playlists.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            playlists.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
            playlists.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
            result = validate(connection, "playlists", "PlaylistItem", playlists);
            if (!result.isValid) {
                return result;
            }
            Map<String, TableInfo.Column> items = new LinkedHashMap<>();
            items.put("playlistId", new TableInfo.Column("playlistId", "INTEGER", true, 1, null, 1));
            items.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 2, null, 1));
            items.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            items.put("channelName", new TableInfo.Column("channelName", "TEXT", true, 0, null, 1));
            items.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1));
            items.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, 1));
            items.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
            items.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, null, 1));
            result = validate(connection, "playlist_items", "PlaylistItem2", items);
            if (!result.isValid) {
                return result;
            }
            Map<String, TableInfo.Column> progress = new LinkedHashMap<>();
            progress.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 1, null, 1));
            progress.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            progress.put("channelName", new TableInfo.Column("channelName", "TEXT", true, 0, null, 1));
            progress.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1));
            progress.put("positionMs", new TableInfo.Column("positionMs", "INTEGER", true, 0, null, 1));
            progress.put("durationMs", new TableInfo.Column("durationMs", "INTEGER", true, 0, null, 1));
            progress.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
            return validate(connection, "watch_progress", "WatchProgressEntity", progress);
        }

        /** Compares one table with the expected columns (no foreign keys, no indices). */
        private static RoomOpenDelegate.ValidationResult validate(SQLiteConnection connection, String table, String entity,
                Map<String, TableInfo.Column> columns) {
            TableInfo expected = new TableInfo(table, columns, new LinkedHashSet<>(), new LinkedHashSet<>());
            TableInfo found = SchemaInfoUtilKt.readTableInfo(connection, table);
            if (expected.equals(found)) {
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
            return new RoomOpenDelegate.ValidationResult(false, table + "(" + entity + ").\n Expected:\n" + expected + "\n Found:\n" + found);
        }
    }
}
