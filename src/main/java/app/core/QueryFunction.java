/*
 * One-argument function whose behaviour is fixed by kind. Kind 0 passes the stored string and the
 * argument, cast to AppClient, to BrowseService2.c and returns that result. Any other kind runs a
 * SQL lookup on the argument as a connection and returns a list of ids.
 */
package app.core;

import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;

import com.dortevo.youtubeapi.browse.v2.BrowseService2;
import com.dortevo.youtubeapi.common.helpers.AppClient;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class QueryFunction implements Function1 {
    public final int kind;
    public final String input;

    public QueryFunction(String str, int i) {
        this.kind = i;
        this.input = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BrowseService2.c((String) this.input, (AppClient) obj);
            default: {
                // Ids of unfinished work specs with the given unique work name
                String name = this.input;
                SupportSQLiteConnection connection = (SupportSQLiteConnection) obj;
                // Specs whose state is 2, 3 or 5 are excluded, and the name is bound to the single
                // placeholder.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                ArrayList<String> ids;
                try {
                    statement.bindText(1, name);
                    ids = new ArrayList<>();
                    while (statement.step()) {
                        ids.add(statement.getText(0));
                    }
                } finally {
                    // The finally block closes the statement even when binding or stepping throws.
                    // A name with no matches yields an empty list.
                    statement.close();
                }
                return ids;
            }
        }
    }
}
