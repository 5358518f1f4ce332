/*
 * Function1 with a string argument and a type code selecting one job. Type 0 lists the playlist
 * ids whose playlist_items rows hold a video id. Type 1 indents one line of text. Any other type
 * sets state 5 and a stop reason on one workspec row and returns how many rows changed.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class RoomQueryLambda implements Function1 {
    public final int type;
    public final String argument;

    public RoomQueryLambda(String str, int i) {
        this.type = i;
        this.argument = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.type) {
                case 0:
                    String videoId = this.argument;
                    SupportSQLiteConnection _connection = (SupportSQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Each matching row adds one id, so a video in no playlist gives an empty
                    // list.
                    androidx.sqlite.SQLiteStatement supportSQLiteStatementPrepare = _connection.prepare("SELECT playlistId FROM playlist_items WHERE videoId = ?");
                    try {
                        supportSQLiteStatementPrepare.bindText(1, videoId);
                        ArrayList playlistIds = new ArrayList();
                        while (supportSQLiteStatementPrepare.step()) {
                            // Column 0 is playlistId, read as a long and boxed.
                            playlistIds.add(Long.valueOf(supportSQLiteStatementPrepare.getLong(0)));
                        }
                        return playlistIds;
                    } finally {
                        supportSQLiteStatementPrepare.close();
                    }
                case 1:
                    String line = (String) obj;
                    Intrinsics.checkNotNullParameter(line, "it");
                    boolean isBlankLine = StringsKt.isBlank(line);
                    String indent = this.argument;
                    // Blank lines are padded rather than prefixed: a blank line shorter than the
                    // indent becomes the indent, and a longer one is kept. For example, indent "
                    // " turns "" into "    " and "ab" into "    ab".
                    if (isBlankLine) {
                        if (line.length() < indent.length()) {
                            line = indent;
                        }
                    } else {
                        line = StringConcat.concat(indent, line);
                    }
                    return line;
                default:
                    String workSpecId = this.argument;
                    SupportSQLiteConnection connection = (SupportSQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // The CASE reads the row's old state, since SQL evaluates every SET expression
                    // before the update, so a row in state 1 gets stop_reason 1 and any other row
                    // gets -256.
                    androidx.sqlite.SQLiteStatement updateStatement = connection.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                    try {
                        updateStatement.bindText(1, workSpecId);
                        updateStatement.step();
                        // Returns the number of rows this update changed, so 0 means no work spec
                        // has that id.
                        return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        updateStatement.close();
                    }
            }
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged, including checked ones that invoke cannot declare.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
