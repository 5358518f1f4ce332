package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class RangeExtractor {
    public final Object source;
    public final Object extra;

    public RangeExtractor(Object source, Object extra) {
        this.source = source;
        this.extra = extra;
    }

    // Returns the cleaned text of the range, or null when nothing is left.
    public String substringTrimmed(IntRange range) {
        Intrinsics.checkNotNullParameter(range, "range");
        String cleaned = RegexUtils.clean(((String) source).substring(range.getFirst(), range.getLast() + 1));
        if (cleaned.length() > 0) {
            return cleaned;
        }
        return null;
    }
}
