/*
 * Deletes stored ad impressions older than a cutoff. An instance holds the cutoff in seconds and,
 * when invoked with a database connection, runs one parameterized DELETE against ad_impressions.
 * It has the shape of a Kotlin function, so it can be passed wherever a connection callback is
 * expected.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdImpressionPurger implements Function1 {
    /**
     * Rows whose atSec is strictly below this value are removed; a row exactly at the cutoff is
     * kept.
     */
    public final long cutoffSec;

    public AdImpressionPurger(long cutoffSec) {
        this.cutoffSec = cutoffSec;
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SupportSQLiteConnection connection = (SupportSQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM ad_impressions WHERE atSec < ?");
            try {
                // Bind indices start at 1; step executes the single DELETE.
                statement.bindLong(1, this.cutoffSec);
                statement.step();
            } finally {
                // Closing in finally releases the prepared statement even when binding or stepping
                // throws.
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Checked exceptions pass through unwrapped.
            throw sneakyThrow(th);
        }
    }
}
