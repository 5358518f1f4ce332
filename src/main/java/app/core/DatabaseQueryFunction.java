/*
 * Packs several single-key database actions, and one script call, into one Function1, chosen by
 * the kind given at construction. Most kinds expect a SQLite connection and run one parameterised
 * statement with the key bound to its only placeholder. Kind 1 instead expects a V8 runtime. Reads
 * return a value or a list, and deletes return Unit. Passing the wrong argument type for the kind
 * fails with a ClassCastException.
 */
package app.core;

import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;
import androidx.work.Data;

import com.eclipsesource.v8.V8;
import com.dortevo.youtubeapi.app.potokennp2.misc.V8Wrapper;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseQueryFunction implements Function1 {
    public final int kind;
    public final String key;

    public DatabaseQueryFunction(String key, int i) {
        this.kind = i;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        // The fields are copied into locals once, so each branch reads the same kind and key.
        int tmp = kind;
        Unit tmpVal = Unit.INSTANCE;
        String tmpKey = key;
        switch (tmp) {
            // Returns null both when no Preference row matches the key and when the row's
            // long_value is NULL, so callers cannot tell the two apart.
            case 0: {
                SupportSQLiteConnection connection = (SupportSQLiteConnection)obj;
                androidx.sqlite.SQLiteStatement statement =
                        connection.prepare("SELECT long_value FROM Preference where `key`=?");
                // The try/finally closes the statement even if binding, stepping or reading
                // throws, so no prepared statement is left open on the connection.
                try {
                    statement.bindText(1, tmpKey);
                    return statement.step() ?
                            (statement.isNull(0) ? null : Long.valueOf(statement.getLong(0))) :
                            null;
                } finally {
                    statement.close();
                }
            }
            // The key and the V8 runtime are handed straight to V8Wrapper.b, and its result is
            // returned unchanged.
            case 1: return V8Wrapper.b(tmpKey, (V8)obj);
            case 2: {
                SupportSQLiteConnection connection = (SupportSQLiteConnection)obj;
                androidx.sqlite.SQLiteStatement statement =
                        connection.prepare("DELETE FROM videos WHERE category = ?");
                try {
                    statement.bindText(1, tmpKey);
                    // A single step runs the DELETE. Zero matching rows is not an error and still
                    // returns Unit.
                    statement.step();
                    return tmpVal;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                SupportSQLiteConnection connection = (SupportSQLiteConnection)obj;
                androidx.sqlite.SQLiteStatement statement =
                        connection.prepare("DELETE FROM watch_progress WHERE videoId = ?");
                try {
                    statement.bindText(1, tmpKey);
                    statement.step();
                    return tmpVal;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                SupportSQLiteConnection connection = (SupportSQLiteConnection)obj;
                androidx.sqlite.SQLiteStatement statement =
                        connection.prepare("DELETE from WorkProgress where work_spec_id=?");
                try {
                    statement.bindText(1, tmpKey);
                    statement.step();
                    return tmpVal;
                } finally {
                    statement.close();
                }
            }
            // Any kind other than 0 through 4 lands here. It collects the output Data of every
            // work spec this one depends on, one entry per prerequisite row, and returns an empty
            // list when there are none.
            default: {
                SupportSQLiteConnection connection = (SupportSQLiteConnection)obj;
                androidx.sqlite.SQLiteStatement statement =
                        connection.prepare("SELECT output FROM workspec WHERE id IN\n" +
                                "             (SELECT prerequisite_id FROM " +
                                "dependency WHERE work_spec_id=?)");
                try {
                    statement.bindText(1, tmpKey);
                    ArrayList outputs = new ArrayList();
                    // Each row's output blob is decoded with Data.fromByteArray, in the order the
                    // query returns rows.
                    while (statement.step()) {
                        byte[] blob = statement.getBlob(0);
                        Data empty = Data.EMPTY;
                        outputs.add(Data.Companion.fromByteArray(blob));
                    }
                    return outputs;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
