/*
 * Sets the state column of the workspec row with the given id on the SQLite connection passed in,
 * and returns the changed row count. The state enum is mapped to its stored integer through
 * WorkTypeConverters.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;

import kotlin.jvm.functions.Function1;

public final class UpdateWorkStateFunction implements Function1 {
    public final WorkInfo.State state;
    public final String workId;

    public UpdateWorkStateFunction(WorkInfo.State state, String workId) {
        this.state = state;
        this.workId = workId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SupportSQLiteConnection _connection = (SupportSQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("UPDATE workspec SET state=? WHERE id=?");
            try {
                _stmt.bindLong(1, WorkTypeConverters.stateToInt(this.state));
                _stmt.bindText(2, this.workId);
                _stmt.step();
                // The count is read right after step(), on the same connection, so it reflects
                // this update.
                int changedRows = androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection);
                return Integer.valueOf(changedRows);
            } finally {
                // The statement is closed whether the update succeeds or throws, before any error
                // leaves the method.
                _stmt.close();
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
