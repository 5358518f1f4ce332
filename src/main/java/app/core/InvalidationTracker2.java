package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.EntityInsertAdapter;

/**
 * Room entity insert adapter of the ads database's `ad_events` table (AdEventEntity).
 */
public final class InvalidationTracker2 extends EntityInsertAdapter {

    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object entityObj) {
        AdEventEntity event = (AdEventEntity) entityObj;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(event, "entity");
        statement.bindLong(1, event.id);
        statement.bindText(2, event.json);
        statement.bindLong(3, event.createdAt);
    }

    @Override
    public final String createQuery() {
        // An id of 0 becomes NULL through nullif(?, 0), so SQLite assigns the next AUTOINCREMENT id.
        return "INSERT OR ABORT INTO `ad_events` (`id`,`json`,`createdAt`) VALUES (nullif(?, 0),?,?)";
    }
}
