/*
 * Holds two separate helpers. A parser maps a "Live:"-prefixed string to an ActionContext
 * constant. A Room auto-migration spec rewrites WorkSpec rows after migrating. getInstance returns
 * one shared instance, created lazily under the class lock.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Iterator;

import kotlin.collections.AbstractList;
import kotlin.text.StringsKt;

public final class WorkSpecMigration implements AutoMigrationSpec {
    private static WorkSpecMigration instance;

    /**
     * Returns null for null input, for strings without the case-sensitive "Live:" prefix, and for
     * names that match no entry. For example, "Live:X" matches only an entry whose name() is
     * exactly "X".
     */
    public static ActionContext parseLive(String value) {
        if (value == null || !StringsKt.startsWith(value, "Live:", false)) {
            return null;
        }
        String name = StringsKt.removePrefix(value, "Live:");
        // Entries are scanned in ENTRIES order, and the first exact name match is returned.
        AbstractList entries = (AbstractList) ActionContext.ENTRIES;
        Iterator it = entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object entry = it.next();
            if (Intrinsics.areEqual(((ActionContext) entry).name(), name)) {
                return (ActionContext) entry;
            }
        }
    }

    /**
     * synchronized makes the null check and the creation one atomic step, so concurrent first
     * callers share a single instance.
     */
    public static synchronized WorkSpecMigration getInstance() {
        if (instance == null) {
            instance = new WorkSpecMigration();
        }
        return instance;
    }

    @Override // androidx.room.migration.AutoMigrationSpec
    public void onPostMigrate(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // Only rows whose last_enqueue_time is 0 change, and they become -1. Rows with any other
        // value are left as they are.
        db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
    }
}
