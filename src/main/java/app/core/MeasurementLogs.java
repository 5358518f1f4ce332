/*
 * Forwards the message through a chain of accessor calls on the given measurement instance.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzic;

public abstract class MeasurementLogs {
    public static void logInfo(zzic measurement, String message) {
        measurement.zzaV().zze().zza(message);
    }
}
