/*
 * Bundles a Room database with a Counter started at 1 and a new PlaylistItemInsertAdapter, both
 * created once for each wrapper.
 */
package app.core;

import androidx.room.RoomDatabase;

public final class AppDatabaseWrapper {
    public final Counter counter;
    public final PlaylistItemInsertAdapter cache;
    public final RoomDatabase internalDatabase;

    public AppDatabaseWrapper(RoomDatabase roomDatabase) {
        this.internalDatabase = roomDatabase;
        this.counter = new Counter(1);
        this.cache = new PlaylistItemInsertAdapter();
    }
}
