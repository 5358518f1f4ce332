/*
 * Function1 with a target and a type code. Type 0 treats the target as a SearchActivity and the
 * argument as a chosen suggestion: it fills the search box with it and runs the search. Any other
 * type treats the target as a work spec id and the argument as a SQLite connection, and deletes
 * that row from workspec. Both branches return Unit.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tss.t.youtube.tv.ui.search.SearchActivity;

public final class MultiActionLambda implements Function1 {
    public final int type;
    public final Object target;

    public MultiActionLambda(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.type) {
                case 0:
                    SearchActivity activity = (SearchActivity) this.target;
                    String suggestion = (String) obj;
                    int flag = SearchActivity.defaultFlag;
                    Intrinsics.checkNotNullParameter(suggestion, "suggestion");
                    activity.binding().searchInput.setText(suggestion);
                    // Places the cursor after the last character, so further typing appends to the
                    // suggestion.
                    activity.binding().searchInput.setSelection(suggestion.length());
                    activity.performSearch(suggestion, "suggestion");
                    return Unit.INSTANCE;
                default:
                    String workSpecId = (String) this.target;
                    SupportSQLiteConnection _connection = (SupportSQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    androidx.sqlite.SQLiteStatement supportSQLiteStatementPrepare = _connection.prepare("DELETE FROM workspec WHERE id=?");
                    try {
                        // Index 1 binds the single placeholder; an id that matches no row deletes
                        // nothing and does not throw.
                        supportSQLiteStatementPrepare.bindText(1, workSpecId);
                        supportSQLiteStatementPrepare.step();
                        return Unit.INSTANCE;
                    } finally {
                        // Closing in finally releases the statement even when bind or step throws.
                        supportSQLiteStatementPrepare.close();
                    }
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow, because
            // invoke cannot declare checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
