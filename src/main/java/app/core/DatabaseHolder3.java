/*
 * Holds a Room database together with an IndexedAdapter that is constructed with the argument 0
 * alongside it.
 */
package app.core;

import androidx.room.RoomDatabase;

public final class DatabaseHolder3 {
    public final RoomDatabase database;
    public final IndexedAdapter adapter;

    public DatabaseHolder3(RoomDatabase database) {
        this.database = database;
        this.adapter = new IndexedAdapter(0);
    }
}
