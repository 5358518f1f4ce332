/*
 * Room migration for the version pair given to its constructor. It adds the watch_progress table,
 * which is keyed by videoId, so each video has at most one row holding its saved position,
 * duration and update time.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Creates the `watch_progress` table if it does not exist yet.
 */
public final class WatchProgressMigration extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // IF NOT EXISTS lets the migration run without error on a database that already has the
        // table. An existing table is left as it is, even if its columns differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS `watch_progress` (" +
                "`videoId` TEXT NOT NULL, " +
                "`title` TEXT NOT NULL, " +
                "`channelName` TEXT NOT NULL, " +
                "`thumbnailUrl` TEXT NOT NULL, " +
                "`positionMs` INTEGER NOT NULL, " +
                "`durationMs` INTEGER NOT NULL, " +
                "`updatedAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`videoId`))");
    }

    /**
     * The versions come from the caller, so this class can serve any start and end version pair.
     */
    public WatchProgressMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
