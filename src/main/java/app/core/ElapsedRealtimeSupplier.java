/*
 * Reports the time since boot, from SystemClock.elapsedRealtime(), boxed as a Long each time it is
 * invoked.
 */
package app.core;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
