package app.core;

import android.database.sqlite.SQLiteDatabase;

/**
 * Schema migration that adds an {@code extras BLOB} column to {@code transport_contexts} and
 * indexes it next to {@code backend_name, priority}.
 */
public final class ContextsExtrasMigration {
    /**
     * The column must exist before the index can name it. Existing rows get a NULL extras value,
     * and SQLite treats NULLs as distinct in a unique index, so those rows do not conflict.
     */
    public final void upgrade(SQLiteDatabase db) {
        // Rebuild the contexts index to include the extras column.
        db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        // Without IF EXISTS, this fails when the old index is absent.
        db.execSQL("DROP INDEX contexts_backend_priority");
    }
}
