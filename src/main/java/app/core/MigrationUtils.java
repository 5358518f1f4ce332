/*
 * Two small helpers. One runs an auto-migration spec's post-migrate step on the database behind a
 * connection; the other joins a prefix, a fragment's string form and a suffix.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.driver.SupportSQLiteConnection;

public abstract class MigrationUtils {
  public static void runPostMigrate(AutoMigrationSpec autoMigrationSpec, SupportSQLiteConnection connection) {
    Intrinsics.checkNotNullParameter(connection, "connection");
    if (connection instanceof SupportSQLiteConnection) {
      autoMigrationSpec.onPostMigrate(connection.getDb());
    }
  }

  public static String concatFragment(String prefix, Fragment fragment, String suffix) {
    StringBuilder sb = new StringBuilder(prefix);
    // A null fragment appends the text "null".
    sb.append(fragment);
    sb.append(suffix);
    return sb.toString();
  }
}
