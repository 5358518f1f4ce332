/*
 * Upgrades the database by adding an integer product_id column to the events table.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class AddProductIdMigration {
   public void upgrade(SQLiteDatabase sqLiteDatabase) {
      sqLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN product_id INTEGER");
   }
}
