/*
 * Loads one page of watch history from the history table, newest watchedAt first, as a list of
 * HistoryEntity rows. It runs as a function on an open SQLite connection. It prepares the query,
 * binds a fixed page size of 20 and the stored offset, reads each row, and closes the statement on
 * both normal and failing exits. The offset counts rows, not pages.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import tss.t.youtube.tv.data.local.entity.HistoryEntity;

public final class HistoryPageLoader implements Function1 {
    /**
     * Number of rows to skip. Page n starts at 20 * n, so the third page (n = 2) uses offset 40.
     */
    public final int offset;

    public HistoryPageLoader(int offset) {
        this.offset = offset;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.offset;
        SupportSQLiteConnection supportSQLiteConnection = (SupportSQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(supportSQLiteConnection, "_connection");
        androidx.sqlite.SQLiteStatement prepare = supportSQLiteConnection.prepare("SELECT * FROM history ORDER BY watchedAt DESC LIMIT ? OFFSET ?");
        try {
            // The page size is fixed at 20 here, so offsets stepped in multiples of 20 give pages
            // with no overlap or gaps.
            prepare.bindLong(1, 20L);
            prepare.bindLong(2, i);
            // Column indices are looked up by name once before stepping, so a missing column
            // throws before any row is read.
            int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(prepare, "videoId");
            int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(prepare, "title");
            int columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(prepare, "channelId");
            int columnIndexOrThrow4 = CursorUtils.getColumnIndexOrThrow(prepare, "channelName");
            int columnIndexOrThrow5 = CursorUtils.getColumnIndexOrThrow(prepare, "thumbnailUrl");
            int columnIndexOrThrow6 = CursorUtils.getColumnIndexOrThrow(prepare, "duration");
            int columnIndexOrThrow7 = CursorUtils.getColumnIndexOrThrow(prepare, "viewCount");
            int columnIndexOrThrow8 = CursorUtils.getColumnIndexOrThrow(prepare, "publishedTime");
            int columnIndexOrThrow9 = CursorUtils.getColumnIndexOrThrow(prepare, "isShort");
            int columnIndexOrThrow10 = CursorUtils.getColumnIndexOrThrow(prepare, "watchedAt");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                // isShort is stored as an integer and any nonzero value becomes true; watchedAt is
                // kept as the raw long.
                arrayList.add(new HistoryEntity(prepare.getText(columnIndexOrThrow), prepare.getText(columnIndexOrThrow2), prepare.getText(columnIndexOrThrow3), prepare.getText(columnIndexOrThrow4), prepare.getText(columnIndexOrThrow5), prepare.getText(columnIndexOrThrow6), prepare.getText(columnIndexOrThrow7), prepare.getText(columnIndexOrThrow8), ((int) prepare.getLong(columnIndexOrThrow9)) != 0, prepare.getLong(columnIndexOrThrow10)));
            }
            return arrayList;
        } finally {
            // Closing in finally releases the statement even when a column lookup or a row read
            // throws.
            prepare.close();
        }
    }
}
