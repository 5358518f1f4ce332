/*
 * A Function1 over a SQLite connection whose kind selects one of two fixed statements, both keyed
 * by the stored id: kind 0 purges ad events, and any other kind returns the next free position in
 * a playlist. Each branch prepares its own statement and closes it in a finally block, so the
 * statement is released even when binding or stepping throws.
 */
package app.core;

import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SqliteQueryFunction implements Function1 {
    public final int kind;
    public final long id;

    public SqliteQueryFunction(int kind, long id) {
        this.kind = kind;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Deletes all ad events up to and including the given id
                long maxEventId = this.id;
                SupportSQLiteConnection _connection = (SupportSQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                androidx.sqlite.SQLiteStatement statement = _connection.prepare("DELETE FROM ad_events WHERE id <= ?");
                try {
                    // With id 42, every row whose id is 42 or lower is removed, and rows above 42
                    // stay.
                    statement.bindLong(1, maxEventId);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            default:
                // Next free position in the given playlist
                long playlistId = this.id;
                SupportSQLiteConnection connection = (SupportSQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // COALESCE turns the null MAX of an empty playlist into -1, so an empty playlist
                // gives 0, and positions 0, 1 and 2 give 3.
                androidx.sqlite.SQLiteStatement positionStatement = connection.prepare("SELECT COALESCE(MAX(position), -1) + 1 FROM playlist_items WHERE playlistId = ?");
                try {
                    positionStatement.bindLong(1, playlistId);
                    // The 0 fallback covers a step that returns no row; the long result is
                    // narrowed to int before boxing.
                    return Integer.valueOf(positionStatement.step() ? (int) positionStatement.getLong(0) : 0);
                } finally {
                    positionStatement.close();
                }
        }
    }
}
