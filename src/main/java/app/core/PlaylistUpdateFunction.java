/*
 * When invoked, sets one playlist's updatedAt column through the given SQLite connection and
 * returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaylistUpdateFunction implements Function1 {
    public final long playlistId;
    public final long updatedAt;

    /**
     * The first argument is the timestamp and the second is the playlist id, the reverse of the
     * field declaration order.
     */
    public PlaylistUpdateFunction(long j, long j2) {
        this.updatedAt = j;
        this.playlistId = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        long j = this.updatedAt;
        long j2 = this.playlistId;
        SupportSQLiteConnection _connection = (SupportSQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        String sql = "UPDATE playlists SET updatedAt = ? WHERE id = ?";
        androidx.sqlite.SQLiteStatement supportSQLiteStatement = _connection.prepare(sql);
        try {
            // Placeholders are 1-based: 1 is the new updatedAt and 2 is the row id. An id that
            // matches no row updates nothing.
            supportSQLiteStatement.bindLong(1, j);
            supportSQLiteStatement.bindLong(2, j2);
            supportSQLiteStatement.step();
            return Unit.INSTANCE;
        } finally {
            // Closes the statement even when binding or stepping throws.
            supportSQLiteStatement.close();
        }
    }
}
