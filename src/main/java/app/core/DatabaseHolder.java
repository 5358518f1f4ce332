/*
 * Runs watch-history and watch-progress reads and writes on a Room database through
 * DBUtil.performSuspending, so each call suspends and finishes through the given continuation.
 * Reads pass read-only true with no transaction, and writes pass read-only false inside a
 * transaction. Inserts go through the helper, and history pages and deletes use separate query
 * objects. Progress is looked up and deleted by videoId, so that id is the key that ties these
 * calls together.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import tss.t.youtube.tv.data.local.entity.HistoryEntity;
import tss.t.youtube.tv.data.local.entity.WatchProgressEntity;

public final class DatabaseHolder {
    public final RoomDatabase database;
    public final EntityInserter helper;

    public DatabaseHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The helper is created once and shared by every saveProgress call on this holder.
        this.helper = new EntityInserter(1);
    }

    /** One page (20 rows from offset) of the watch history, newest first. */
    public final Object savePlaylist(int offset, Continuation<? super List<HistoryEntity>> continuation) {
        // The page query is built and run by HistoryPageLoader, which receives only the offset.
        return DBUtil.performSuspending(this.database, true, false, new HistoryPageLoader(offset), continuation);
    }

    /** Stores where the video was left; a later save of the same video replaces it. */
    public final Object saveProgress(WatchProgressEntity progress, Continuation<? super Unit> continuation) {
        // Read-only false with a transaction, so the insert either completes or leaves the table
        // untouched.
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            this.helper.insert(connection, progress);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** The saved progress of the video, or null when there is none. */
    public final Object progressOf(String videoId, Continuation<? super WatchProgressEntity> continuation) {
        return DBUtil.performSuspending(this.database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM watch_progress WHERE videoId = ?");
            try {
                // SQLite parameters are 1-based, so index 1 binds the single placeholder.
                statement.bindText(1, videoId);
                // step returns false when no row matches, giving null; when it returns true, only
                // that first row is read.
                if (!statement.step()) {
                    return null;
                }
                // Each column index is looked up by name, so the column order of SELECT * does not
                // matter, but a missing column throws.
                return new WatchProgressEntity(
                        statement.getText(CursorUtils.getColumnIndexOrThrow(statement, "videoId")),
                        statement.getText(CursorUtils.getColumnIndexOrThrow(statement, "title")),
                        statement.getText(CursorUtils.getColumnIndexOrThrow(statement, "channelName")),
                        statement.getText(CursorUtils.getColumnIndexOrThrow(statement, "thumbnailUrl")),
                        statement.getLong(CursorUtils.getColumnIndexOrThrow(statement, "positionMs")),
                        statement.getLong(CursorUtils.getColumnIndexOrThrow(statement, "durationMs")),
                        statement.getLong(CursorUtils.getColumnIndexOrThrow(statement, "updatedAt")));
            } finally {
                // Closed in finally so the statement is released even when binding or reading
                // throws.
                statement.close();
            }
        }, continuation);
    }

    /** Forgets the saved progress of the video (it was watched to the end). */
    public final Object deleteProgress(String videoId, Continuation<? super Unit> continuation) {
        // The delete statement is built by DatabaseQueryFunction from the videoId; it runs as a
        // write inside a transaction.
        return DBUtil.performSuspending(this.database, false, true, new DatabaseQueryFunction(videoId, 3), continuation);
    }
}
