/*
 * Reads the items of one playlist from the playlist_items table in ascending position order and
 * maps each row to a PlaylistItem2. It runs against an open SupportSQLiteConnection, and the
 * statement it prepares is closed in finally whether reading succeeds or throws.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class PlaylistItemsLoader implements Function1 {
    public final long playlistId;

    /**
     * playlistId is bound as the query's single parameter each time invoke runs, so one loader can
     * be reused for repeated reads of the same playlist.
     */
    public PlaylistItemsLoader(long j) {
        this.playlistId = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SupportSQLiteConnection _connection = (SupportSQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        String sql = "SELECT * FROM playlist_items WHERE playlistId = ? ORDER BY position";
        androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            _stmt.bindLong(1, this.playlistId);
            // Column indexes are resolved once by name before stepping, so the loop reads by index
            // and the column order of SELECT * does not change which value lands in which field.
            int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(_stmt, "playlistId");
            int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(_stmt, "videoId");
            int columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(_stmt, "title");
            int columnIndexOrThrow4 = CursorUtils.getColumnIndexOrThrow(_stmt, "channelName");
            int columnIndexOrThrow5 = CursorUtils.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
            int columnIndexOrThrow6 = CursorUtils.getColumnIndexOrThrow(_stmt, "duration");
            int columnIndexOrThrow7 = CursorUtils.getColumnIndexOrThrow(_stmt, "position");
            int columnIndexOrThrow8 = CursorUtils.getColumnIndexOrThrow(_stmt, "addedAt");
            ArrayList arrayList = new ArrayList();
            // Each step moves to the next row until none remain; a playlist with no rows yields an
            // empty list rather than null.
            while (_stmt.step()) {
                long long_playlistId = _stmt.getLong(columnIndexOrThrow);
                String videoId = _stmt.getText(columnIndexOrThrow2);
                String title = _stmt.getText(columnIndexOrThrow3);
                String channelName = _stmt.getText(columnIndexOrThrow4);
                String thumbnailUrl = _stmt.getText(columnIndexOrThrow5);
                String duration = _stmt.getText(columnIndexOrThrow6);
                // position is read as a long and narrowed to int, so a stored value above
                // Integer.MAX_VALUE would wrap, for example 2147483648 becomes -2147483648.
                int position = (int) _stmt.getLong(columnIndexOrThrow7);
                long longAddedAt = _stmt.getLong(columnIndexOrThrow8);
                arrayList.add(new PlaylistItem2(long_playlistId, videoId, title, channelName, thumbnailUrl, duration, position, longAddedAt));
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }
}
