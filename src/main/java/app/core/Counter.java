package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.EntityInsertAdapter;

/**
 * Room entity insert adapter of the `playlists` table (PlaylistItem). The kind is the one the
 * holder builds it with (1); the playlists table is the only one it writes.
 */
public final class Counter extends EntityInsertAdapter {
    public final int kind;

    public Counter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object entityObj) {
        PlaylistItem playlist = (PlaylistItem) entityObj;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(playlist, "entity");
        statement.bindLong(1, playlist.id);
        statement.bindText(2, playlist.name);
        statement.bindLong(3, playlist.createdAt);
        statement.bindLong(4, playlist.updatedAt);
    }

    @Override
    public final String createQuery() {
        // An id of 0 becomes NULL through nullif(?, 0), so SQLite assigns the next AUTOINCREMENT id.
        return "INSERT OR ABORT INTO `playlists` (`id`,`name`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?)";
    }
}
