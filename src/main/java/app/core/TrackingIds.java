/*
 * A value holding eventId, vm, of and a float lengthSec, with value-based equals, hashCode and
 * toString.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingIds {
    public final String eventId;
    public final String vm;
    public final String of;
    public final float lengthSec;

    public TrackingIds(String eventId, String vm, String of, float lengthSec) {
        this.eventId = eventId;
        this.vm = vm;
        this.of = of;
        this.lengthSec = lengthSec;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrackingIds)) return false;
        TrackingIds that = (TrackingIds) other;
        // Strings are compared null-safely. Float.compare makes NaN equal to NaN and 0.0f unequal
        // to -0.0f, which agrees with the floatToIntBits hash below.
        return Intrinsics.areEqual(this.eventId, that.eventId)
            && Intrinsics.areEqual(this.vm, that.vm)
            && Intrinsics.areEqual(this.of, that.of)
            && Float.compare(this.lengthSec, that.lengthSec) == 0;
    }

    @Override public final int hashCode() {
        // eventId must be non-null or this throws. The three strings are combined with multiplier
        // 31, and the float's raw bits are added at the end.
        return Float.floatToIntBits(this.lengthSec)
            + HashCombiner.combine(HashCombiner.combine(this.eventId.hashCode() * 31, 31, this.vm), 31, this.of);
    }

    @Override public final String toString() {
        // The helper joins the first five pieces, and the remaining parts are appended to its
        // result.
        return StringConcat3.concatFive("TrackingIds(eventId=", this.eventId, ", vm=", this.vm, ", of=")
            .append(this.of).append(", lengthSec=").append(this.lengthSec).append(")").toString();
    }
}
