/*
 * Room insert adapter for the playlist_items table. createQuery gives an INSERT OR IGNORE with
 * eight placeholders, and bind fills them from one playlist item in the same column order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.driver.SupportSQLiteStatement;

public final class PlaylistItemInsertAdapter extends EntityInsertAdapter {
    @Override // androidx.room.EntityInsertAdapter
    public final void bind(androidx.sqlite.SQLiteStatement supportSQLiteStatement, Object obj) {
        PlaylistItem2 playlistItem2 = (PlaylistItem2) obj;
        Intrinsics.checkNotNullParameter(supportSQLiteStatement, "statement");
        Intrinsics.checkNotNullParameter(playlistItem2, "entity");
        supportSQLiteStatement.bindLong(1, playlistItem2.playlistId);
        supportSQLiteStatement.bindText(2, playlistItem2.videoId);
        supportSQLiteStatement.bindText(3, playlistItem2.title);
        supportSQLiteStatement.bindText(4, playlistItem2.channelName);
        supportSQLiteStatement.bindText(5, playlistItem2.thumbnailUrl);
        supportSQLiteStatement.bindText(6, playlistItem2.duration);
        supportSQLiteStatement.bindLong(7, playlistItem2.position);
        supportSQLiteStatement.bindLong(8, playlistItem2.addedAt);
    }

    @Override // androidx.room.EntityInsertAdapter
    public final String createQuery() {
        // OR IGNORE turns an insert that violates a key or uniqueness constraint into a silent
        // no-op, so duplicate items are skipped rather than raising an error.
        return "INSERT OR IGNORE INTO `playlist_items` (`playlistId`,`videoId`,`title`,`channelName`,`thumbnailUrl`,`duration`,`position`,`addedAt`) VALUES (?,?,?,?,?,?,?,?)";
    }
}
