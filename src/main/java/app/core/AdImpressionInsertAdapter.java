/*
 * Binds an AdImpressionEntity's five fields to Room's insert statement for the ad_impressions
 * table, one placeholder per column in the query's column order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.driver.SupportSQLiteStatement;

public final class AdImpressionInsertAdapter extends EntityInsertAdapter {

    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object obj) {
        AdImpressionEntity adImpressionEntity = (AdImpressionEntity) obj;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(adImpressionEntity, "entity");
        statement.bindLong(1, adImpressionEntity.id);
        statement.bindText(2, adImpressionEntity.creativeId);
        statement.bindText(3, adImpressionEntity.capKey);
        statement.bindText(4, adImpressionEntity.placement);
        statement.bindLong(5, adImpressionEntity.atSec);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next autoincrement id; a
        // non-zero id is inserted as given, and a clash with an existing row aborts the insert.
        return "INSERT OR ABORT INTO `ad_impressions` (`id`,`creativeId`,`capKey`,`placement`,`atSec`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
