/*
 * Static helpers: concatFive joins five strings in argument order, and logMessage passes content
 * to the end of a call chain on the given object.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzic;

public abstract class LogHelper {
   public static String concatFive(String obj1, String obj2, String obj3, String obj4, String obj5) {
      return (new StringBuilder(obj1)).append(obj2).append(obj3).append(obj4).append(obj5).toString();
   }

   public static void logMessage(zzic logObject, String content) {
      logObject.zzaV().zzb().zza(content);
   }
}
