/*
 * Describes an ad schedule as a start time, an end time and a list of dayparts. The constructor
 * reads a presence bitmask, and each absent field takes a default: 0 for the times and an empty
 * list for dayparts. A static array holds lazily built serializers, and only the third slot, for
 * the dayparts list, is non-null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class AdSchedule {
    public static final SerializerProvider4 Companion;
    public static final Lazy[] serializers;
    public final long end;
    public final List dayparts;
    public final long start;

    static {
        Companion = new SerializerProvider4();
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Index 2 lines up with the dayparts field. PUBLICATION mode may run the initializer on
        // several threads at once, but only one result is kept.
        serializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NestedIntListSerializerProvider())};
    }

    /**
     * Bit 1 controls start, bit 2 controls end and bit 4 controls dayparts. For example, i = 5
     * keeps start and dayparts and sets end to 0L.
     */
    public AdSchedule(int i, long j, long j2, List list) {
        if ((i & 1) == 0) {
            this.start = 0L;
        } else {
            this.start = j;
        }
        if ((i & 2) == 0) {
            this.end = 0L;
        } else {
            this.end = j2;
        }
        if ((i & 4) == 0) {
            this.dayparts = EmptyList.INSTANCE;
        } else {
            this.dayparts = list;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdSchedule)) {
            return false;
        }
        AdSchedule adSchedule = (AdSchedule) obj;
        return this.start == adSchedule.start && this.end == adSchedule.end && Intrinsics.areEqual(this.dayparts, adSchedule.dayparts);
    }

    public final int hashCode() {
        long j = this.start;
        long j2 = this.end;
        // Each long is folded by XORing its halves, then the parts are combined with a 31
        // multiplier, so equal schedules hash equally.
        return this.dayparts.hashCode() + ((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31;
    }

    public final String toString() {
        return "AdSchedule(start=" + this.start + ", end=" + this.end + ", dayparts=" + this.dayparts + ")";
    }
}
