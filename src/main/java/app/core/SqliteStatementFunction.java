/*
 * A Function1 whose kind selects the operation: kind 0 maps a VideoEntity to its video id, kind 1
 * steps a prepared statement, and any other kind runs one fixed update against a connection.
 */
package app.core;

import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.internal.ContextScope;

import tss.t.youtube.tv.data.local.entity.VideoEntity;

public final class SqliteStatementFunction implements Function1 {
    public final int kind;

    public SqliteStatementFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                VideoEntity it = (VideoEntity) obj;
                ContextScope contextScope = ContentRepository.scope;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getVideoId();
            case 1:
                SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
                Intrinsics.checkNotNullParameter(statement, "it");
                // The Boolean is step's result, true when the statement produced a row.
                return Boolean.valueOf(statement.step());
            default:
                SupportSQLiteConnection _connection = (SupportSQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Resets schedule_requested_at to -1 for every workspec row whose state is not 2,
                // 3 or 5.
                androidx.sqlite.SQLiteStatement prepare = _connection.prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
                int totalChangedRows;
                try {
                    prepare.step();
                    // The change count is read right after the step, on the same connection and
                    // before the finally closes the statement, then returned boxed as the
                    // function's result.
                    totalChangedRows = androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection);
                } finally {
                    prepare.close();
                }
                return Integer.valueOf(totalChangedRows);
        }
    }
}
