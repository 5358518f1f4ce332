/*
 * Implements a one-argument Kotlin function that captures two values and takes its behaviour from
 * switchingField. Code 0 passes both captured strings, with the client given as the argument, to
 * BrowseService2.d. Any other code treats the captured pair as a database wrapper and a playlist
 * item. It then inserts the playlist through the wrapper's counter on the supplied connection and
 * returns what insertAndReturnId returns.
 */
package app.core;

import androidx.sqlite.driver.SupportSQLiteConnection;

import com.dortevo.youtubeapi.browse.v2.BrowseService2;
import com.dortevo.youtubeapi.common.helpers.AppClient;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ArgsInvoker implements Function1 {
   public final int switchingField;
   public final Object first;
   public final Object second;

   public ArgsInvoker(Object first, Object second, int switchingField) {
      this.switchingField = switchingField;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.switchingField) {
         case 0:
            return BrowseService2.d((String) first, (String) second, (AppClient) arg);
         default: {
            AppDatabaseWrapper database = (AppDatabaseWrapper) first;
            PlaylistItem playlist = (PlaylistItem) second;
            SupportSQLiteConnection connection = (SupportSQLiteConnection) arg;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            return database.counter.insertAndReturnId(connection, playlist);
         }
      }
   }
}
