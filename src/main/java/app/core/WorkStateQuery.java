/*
 * Runs one of two unrelated functions behind one selector. Selector 0 takes an AdInfo and returns
 * its creative. Any other value runs a count query on the workspec table and reports whether any
 * row's state is outside 2, 3 and 5.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class WorkStateQuery implements Function1 {
    public final int i;

    public WorkStateQuery(int i) {
        this.i = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        switch (this.i) {
            case 0:
                AdInfo it = (AdInfo) obj;
                // A null AdInfo is rejected with an exception.
                Intrinsics.checkNotNullParameter(it, "it");
                return it.creative;
            default:
                SupportSQLiteConnection _connection = (SupportSQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                String sql = "SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1";
                androidx.sqlite.SQLiteStatement supportSQLiteStatement = _connection.prepare(sql);
                try {
                    // COUNT without GROUP BY yields one row, so this false return is only a
                    // fallback.
                    if (!supportSQLiteStatement.step()) {
                        return Boolean.FALSE;
                    }
                    // The SQL comparison gives 1 or 0, which is read as a long and turned into a
                    // Boolean.
                    if (((int) supportSQLiteStatement.getLong(0)) != 0) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                } finally {
                    // The statement is closed on every path, including the early false return.
                    supportSQLiteStatement.close();
                }
        }
    }
}
