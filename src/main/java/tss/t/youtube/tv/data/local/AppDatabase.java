package tss.t.youtube.tv.data.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.core.AppDao_Impl;
import app.core.AppDatabaseWrapper;
import app.core.DatabaseHolder;
import app.core.DatabaseHolder3;
import app.core.WatchProgressMigration;

/**
 * The app's own Room database (file "tstube.db", schema version 2): watch history, cached video
 * cards, local playlists and their videos, and the watch progress that version 2 added
 * (WatchProgressMigration). Room builds AppDatabase_Impl by name.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final String NAME = "tstube.db";
    private static volatile AppDatabase instance;

    /** The DAO of the player: playlists and the history and progress it writes. */
    public abstract AppDao_Impl appDao();

    /** Tables `playlists` and `playlist_items`. */
    public abstract AppDatabaseWrapper playlistDao();

    /** Tables `watch_progress` and the pages of `history`. */
    public abstract DatabaseHolder progressDao();

    /** Writes of `history`. */
    public abstract DatabaseHolder3 historyDao();

    /** The one database of the process, opened on first use. */
    public static AppDatabase get(Context context) {
        AppDatabase database = instance;
        if (database == null) {
            synchronized (AppDatabase.class) {
                database = instance;
                if (database == null) {
                    database = build(Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, NAME));
                    instance = database;
                }
            }
        }
        return database;
    }

    /** Adds the migrations to [builder] and builds the database. */
    public static AppDatabase build(RoomDatabase.Builder<AppDatabase> builder) {
        return builder.addMigrations(new WatchProgressMigration(1, 2)).build();
    }
}
