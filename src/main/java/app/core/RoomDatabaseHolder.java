/*
 * Pairs a Room database with a new invalidation tracker created at construction, so each holder
 * gets a tracker of its own.
 */
package app.core;

import androidx.room.RoomDatabase;

public final class RoomDatabaseHolder {
    public final RoomDatabase database;
    public final InvalidationTracker2 tracker;

    public RoomDatabaseHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.tracker = new InvalidationTracker2();
    }
}
