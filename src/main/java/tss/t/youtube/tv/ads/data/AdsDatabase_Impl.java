package tss.t.youtube.tv.ads.data;

import android.content.Context;

import androidx.room.EntityInsertAdapter;
import androidx.room.InvalidationTracker;
import kotlin.jvm.JvmClassMappingKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.HashMap;
import java.util.List;

import app.core.AdEventEntity;
import app.core.AdImpressionEntity;
import app.core.AdImpressionPurger;
import app.core.AdsDatabaseOpenDelegate;
import app.core.DatabaseHolder2;
import app.core.DispatchFunction2;
import app.core.SqliteQueryFunction;
import app.core.TaskFunction;

/**
 * The ads Room database ("ads.db", schema 1: ad_impressions and ad_events), written the way Room's
 * generator writes it, with the queries the ads code runs on it.
 */
public final class AdsDatabase_Impl extends RoomDatabase {
    /** The impressions DAO: the database and its ad_impressions insert adapter. */
    public final DatabaseHolder2 impressions = new DatabaseHolder2(this);

    private static final EntityInsertAdapter<AdEventEntity> EVENT_INSERT = new EntityInsertAdapter<AdEventEntity>() {
        @Override
        protected String createQuery() {
            return "INSERT OR ABORT INTO `ad_events` (`id`,`json`,`createdAt`) VALUES (nullif(?, 0),?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, AdEventEntity entity) {
            statement.bindLong(1, entity.id);
            statement.bindText(2, entity.json);
            statement.bindLong(3, entity.createdAt);
        }
    };

    public static AdsDatabase_Impl open(Context context) {
        // Small queries (caps, counts) also run from the screens, so the main thread may query it.
        return new RoomDatabase.Builder<>(JvmClassMappingKt.getKotlinClass(AdsDatabase_Impl.class), "ads.db",
                AdsDatabase_Impl::new, context.getApplicationContext()).allowMainThreadQueries().build();
    }

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new AdsDatabaseOpenDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "ad_impressions", "ad_events");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "ad_impressions", "ad_events");
    }

    public void insertEvent(String json, long createdAt) {
        AdEventEntity entity = new AdEventEntity(0L, createdAt, json);
        DBUtil.performBlocking(this, false, true, connection -> {
            EVENT_INSERT.insert(connection, entity);
            return null;
        });
    }

    /** The oldest pending events, at most 200. */
    @SuppressWarnings("unchecked")
    public List<AdEventEntity> pendingEvents() {
        return (List<AdEventEntity>) DBUtil.performBlocking(this, true, false, new DispatchFunction2(0));
    }

    public void deleteEventsUpTo(long id) {
        DBUtil.performBlocking(this, false, true, new SqliteQueryFunction(0, id));
    }

    public int countEvents() {
        return (Integer) DBUtil.performBlocking(this, true, false, new TaskFunction(0));
    }

    public void insertImpression(AdImpressionEntity entity) {
        DBUtil.performBlocking(this, false, true, connection -> {
            impressions.dao.insert(connection, entity);
            return null;
        });
    }

    public void purgeImpressions(long beforeSec) {
        DBUtil.performBlocking(this, false, true, new AdImpressionPurger(beforeSec));
    }

    /** Impressions since sinceSec, of one cap key, or of all when capKey is null. */
    public int countImpressions(String capKey, long sinceSec) {
        return DBUtil.performBlocking(this, true, false, connection -> countImpressions(connection, capKey, sinceSec));
    }

    /** Time of the latest impression (epoch seconds), 0 when there is none. */
    public long lastImpressionSec() {
        return DBUtil.performBlocking(this, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT COALESCE(MAX(atSec), 0) FROM ad_impressions");
            try {
                return statement.step() ? statement.getLong(0) : 0L;
            } finally {
                statement.close();
            }
        });
    }

    private static int countImpressions(SQLiteConnection connection, String capKey, long sinceSec) {
        SQLiteStatement statement = connection.prepare(capKey == null
                ? "SELECT COUNT(*) FROM ad_impressions WHERE atSec >= ?"
                : "SELECT COUNT(*) FROM ad_impressions WHERE atSec >= ? AND capKey = ?");
        try {
            statement.bindLong(1, sinceSec);
            if (capKey != null) {
                statement.bindText(2, capKey);
            }
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
}
