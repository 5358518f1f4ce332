/*
 * Guava supplier that builds a new DefaultTrackSelector for the stored context on every get()
 * call, so no two callers share a selector.
 */
package app.core;

import android.content.Context;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.common.base.Supplier;

public final class TrackSelectorSupplier implements Supplier {
    public final Context context;

    public TrackSelectorSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return new DefaultTrackSelector(this.context);
    }
}
