/*
 * Tells Room how to create, drop, open and check the version-1 ads database, which holds an
 * ad_impressions table indexed on atSec and an ad_events table of JSON rows. Room calls
 * createAllTables for a new file and onValidateSchema to compare the live tables against the
 * expected shape. It calls onPreMigrate and onPostMigrate around migrations and onOpen once a
 * connection is ready. dropAllTables serves destructive rebuilds.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.SchemaInfoUtilKt;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import tss.t.youtube.tv.ads.data.AdsDatabase_Impl;

public final class AdsDatabaseOpenDelegate extends RoomOpenDelegate {

    public final AdsDatabase_Impl database;

    public AdsDatabaseOpenDelegate(AdsDatabase_Impl adsDatabase_Impl) {
        // Version 1 and the identity hash; the first string must equal the identity_hash row
        // written in createAllTables, since Room compares the stored hash with this one when
        // opening.
        super(1, "0c4faf9ec6b5761b2fea256be8676be1", "587e4f75cb79fe2d03c1e02b733c3c64");
        this.database = adsDatabase_Impl;
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void createAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // IF NOT EXISTS makes every statement here harmless to repeat on a file that already has
        // the tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ad_impressions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creativeId` TEXT NOT NULL, `capKey` TEXT NOT NULL, `placement` TEXT NOT NULL, `atSec` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ad_impressions_atSec` ON `ad_impressions` (`atSec`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ad_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `json` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table stores the identity hash Room checks on later opens; INSERT
        // OR REPLACE keeps it a single row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c4faf9ec6b5761b2fea256be8676be1')");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void dropAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Only the two entity tables are dropped; room_master_table stays, and its row is replaced
        // when createAllTables runs again.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ad_impressions`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ad_events`");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onCreate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onOpen(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Registers the invalidation tracker on this connection so writes to these tables can
        // notify observers; Room calls this on each open, so every new connection is set up.
        this.database.getInvalidationTracker().internalInit$room_runtime(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPostMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPreMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Removes Room's FTS content-sync triggers before any migration runs so they do not fire
        // on altered tables; createAllTables creates none for this schema.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Map columns = new LinkedHashMap();
        // Column arguments are name, SQL type, not-null flag, primary-key position (1 for id, 0
        // otherwise) and no default value.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("creativeId", new TableInfo.Column("creativeId", "TEXT", true, 0, null, 1));
        columns.put("capKey", new TableInfo.Column("capKey", "TEXT", true, 0, null, 1));
        columns.put("placement", new TableInfo.Column("placement", "TEXT", true, 0, null, 1));
        columns.put("atSec", new TableInfo.Column("atSec", "INTEGER", true, 0, null, 1));
        Set foreignKeys = new LinkedHashSet();
        Set<TableInfo.Index> indices = new LinkedHashSet();
        // A non-unique index on atSec in ascending order, matching the CREATE INDEX statement.
        indices.add(new TableInfo.Index("index_ad_impressions_atSec", false, CollectionsKt.listOf("atSec"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo = new TableInfo("ad_impressions", columns, foreignKeys, indices);
        TableInfo existingTableInfo = SchemaInfoUtilKt.readTableInfo(connection, "ad_impressions");
        // The tables are checked in order, and the first mismatch returns at once with the
        // expected and found descriptions, so a broken ad_impressions hides any ad_events
        // mismatch.
        if (!tableInfo.equals(existingTableInfo)) {
            return new RoomOpenDelegate.ValidationResult(false, "ad_impressions(tss.t.youtube.tv.ads.data.AdImpressionEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + existingTableInfo);
        }
        Map columns2 = new LinkedHashMap();
        columns2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns2.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, 1));
        columns2.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        Set foreignKeys2 = new LinkedHashSet();
        Set indices2 = new LinkedHashSet();
        TableInfo tableInfo2 = new TableInfo("ad_events", columns2, foreignKeys2, indices2);
        TableInfo existingTableInfo2 = SchemaInfoUtilKt.readTableInfo(connection, "ad_events");
        // Success is reported only when both tables match.
        if (tableInfo2.equals(existingTableInfo2)) {
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        return new RoomOpenDelegate.ValidationResult(false, "ad_events(tss.t.youtube.tv.ads.data.AdEventEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + existingTableInfo2);
    }
}
