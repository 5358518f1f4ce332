/*
 * Holds one ad-free purchase option as an immutable value made of an id, an amount and a length in
 * days. It is built by a constructor that first checks a presence bitmask, and instances compare
 * equal when all three fields match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AdFreePlan {
    public static final SerializerProvider3 Companion = new SerializerProvider3();
    public final String id;
    public final long amount;
    public final int days;

    public AdFreePlan(long j, String str, int i, int i2) {
        // All three low bits of the mask must be set. For example, i = 5 gives 5 & 7 = 5, not 7,
        // so the missing-field exception is raised; bits above 7 are ignored.
        if (7 != (i & 7)) {
            ChatMessages.throwMissingFieldException(i, 7, AdFreePlanSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.amount = j;
        this.days = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdFreePlan)) {
            return false;
        }
        AdFreePlan adFreePlan = (AdFreePlan) obj;
        return Intrinsics.areEqual(this.id, adFreePlan.id) && this.amount == adFreePlan.amount && this.days == adFreePlan.days;
    }

    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        long j = this.amount;
        // Folds the 64-bit amount into an int by XORing its two halves before the usual
        // 31-multiplier combination.
        return ((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + this.days;
    }

    public final String toString() {
        return "AdFreePlan(id=" + this.id + ", amount=" + this.amount + ", days=" + this.days + ")";
    }
}
