package app.core;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TieBreakComparator implements Comparator {
    public final TrackOrderState delegate;

    public TieBreakComparator(TrackOrderState trackOrderState) {
        this.delegate = trackOrderState;
    }

    @Override
    public final int compare(Object obj, Object other) {
        int compare = this.delegate.compare(obj, other);
        if (compare != 0) {
            return compare;
        }
        // Delegate ties are broken on highFrameRate with the arguments swapped, reversing that
        // field's order.
        return ComparisonsKt.compareValues(((VideoQuality) other).highFrameRate, ((VideoQuality) obj).highFrameRate);
    }
}
