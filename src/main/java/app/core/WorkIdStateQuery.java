/*
 * Query body run against an SQLite connection that arrives as the function argument, with the
 * stored string bound as its only parameter. Each branch prepares one statement, binds the string,
 * and closes the statement in finally whether stepping succeeds or throws.
 */
package app.core;

import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// mode 0 deletes the system id row of a work spec; any other mode lists id and state by work name.
public final class WorkIdStateQuery implements Function1 {
    public final String workId;
    public final int mode;

    public WorkIdStateQuery(String workId, int mode) {
        this.mode = mode;
        this.workId = workId;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (this.mode) {
            case 0: {
                final String workId = this.workId;
                final SupportSQLiteConnection _connection = (SupportSQLiteConnection) connection;
                final String _sql = "DELETE FROM SystemIdInfo where work_spec_id=?";
                final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.bindText(1, workId);
                    _stmt.step();
                    // The affected row count is not read, so Unit is returned however many rows
                    // matched, including none.
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            }
            default: {
                final String workId2 = this.workId;
                final SupportSQLiteConnection _connection = (SupportSQLiteConnection) connection;
                // In this mode the stored string is matched as a work name through the workname
                // table, so several specs sharing one name all come back.
                final String _sql2 = "SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)";
                final androidx.sqlite.SQLiteStatement _stmt2 = _connection.prepare(_sql2);
                try {
                    _stmt2.bindText(1, workId2);
                    final List _result2 = new ArrayList<>();
                    // Each step yields one row. A name with no matches yields an empty list rather
                    // than null.
                    while (_stmt2.step()) {
                        final String id = _stmt2.getText(0);
                        // The state is stored as an integer, narrowed from long to int, and
                        // converted to WorkInfo.State.
                        final WorkInfo.State state = WorkTypeConverters.intToState((int) _stmt2.getLong(1));
                        WorkSpec.IdAndState idAndState = new WorkSpec.IdAndState(id, state);
                        _result2.add(idAndState);
                    }
                    return _result2;
                } finally {
                    _stmt2.close();
                }
            }
        }
    }
}
