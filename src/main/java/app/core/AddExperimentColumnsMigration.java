package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class AddExperimentColumnsMigration {
    /**
     * Adds three columns to events, and existing rows get NULL. SQLite rejects adding a column
     * that already exists, so this must run only once.
     */
    public final void upgrade(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE events ADD COLUMN pseudonymous_id TEXT");
        database.execSQL("ALTER TABLE events ADD COLUMN experiment_ids_clear_blob BLOB");
        database.execSQL("ALTER TABLE events ADD COLUMN experiment_ids_encrypted_blob BLOB");
    }
}
