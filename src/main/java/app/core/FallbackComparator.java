/*
 * Used to sort VideoQuality items; both arguments must be VideoQuality whenever the delegate
 * reports a tie.
 */
package app.core;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Applies the delegate comparator, then orders ties by descending highFrameRate. */
public final class FallbackComparator implements Comparator {
    public final TrackOrderState delegate;
    public FallbackComparator(TrackOrderState delegate) { this.delegate = delegate; }
    @Override public final int compare(Object t1, Object t2) {
        int i = this.delegate.compare(t1, t2);
        if (i != 0) return i;
        // The arguments are swapped, so the higher frame rate sorts first.
        return ComparisonsKt.compareValues(((VideoQuality) t2).highFrameRate, ((VideoQuality) t1).highFrameRate);
    }
}
