/*
 * Supplies the shared DefaultBandwidthMeter for a captured Context through Guava's Supplier
 * interface, so the meter is only fetched when get() is called.
 */
package app.core;

import android.content.Context;

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import com.google.common.base.Supplier;

public final class BandwidthMeterSupplier implements Supplier {
    public final Context context;

    public BandwidthMeterSupplier(Context context) {
        this.context = context;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The singleton accessor returns the same shared meter on each call rather than building a
        // new one.
        return DefaultBandwidthMeter.getSingletonInstance(this.context);
    }
}
