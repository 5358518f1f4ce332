/*
 * Pairs a Room database with an AdImpressionInsertAdapter; each holder creates its own adapter,
 * and the database is not passed to it here.
 */
package app.core;

import androidx.room.RoomDatabase;

public final class DatabaseHolder2 {
    public final RoomDatabase database;
    public final AdImpressionInsertAdapter dao;

    public DatabaseHolder2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.dao = new AdImpressionInsertAdapter();
    }
}
