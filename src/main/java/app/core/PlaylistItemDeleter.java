/*
 * Removes one video from one playlist with a single DELETE and returns Unit. Zero matching rows is
 * not an error.
 */
package app.core;

import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Removes one video from one playlist.
 */
public final class PlaylistItemDeleter implements Function1 {
    public final long playlistId;
    public final String videoId;

    public PlaylistItemDeleter(long playlistId, String videoId) {
        this.playlistId = playlistId;
        this.videoId = videoId;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteConnection connection = (SupportSQLiteConnection) obj;
        androidx.sqlite.SQLiteStatement statement =
                connection.prepare("DELETE FROM playlist_items WHERE playlistId = ? AND videoId = ?");
        // Both placeholders are bound before step runs the statement. The finally block closes the
        // statement even if binding or stepping throws.
        try {
            statement.bindLong(1, playlistId);
            statement.bindText(2, videoId);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
