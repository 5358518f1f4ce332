package app.core;

import androidx.room.RoomDatabase;

/**
 * Each holder builds its own EntityInserter; holders never share one.
 */
public final class DatabaseHolder {
    public final RoomDatabase database;
    public final EntityInserter helper;

    public DatabaseHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.helper = new EntityInserter(1);
    }
}
