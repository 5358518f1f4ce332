/*
 * Stand-in for the measurement service object (play-services-measurement is not served by the
 * registry; "zzic" is the name the callers use): only its monitor, which writes to android.util.Log
 * under the tag "FA". zzb() writes errors and zze() information lines.
 */
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzic {
    private final Monitor monitor = new Monitor();

    public Monitor zzaV() {
        return monitor;
    }

    public static final class Monitor {
        public Level zzb() {
            return new Level(Log.ERROR);
        }

        public Level zze() {
            return new Level(Log.INFO);
        }
    }

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void zza(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
