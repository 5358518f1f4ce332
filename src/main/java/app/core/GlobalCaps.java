/*
 * Holds rate-limit settings: a maximum count per hour, a maximum per day and a minimum gap in
 * seconds, with value equality and a readable text form. The defaults are 4 per hour, 20 per day
 * and 180 seconds.
 */
package app.core;

public final class GlobalCaps {
    public static final SerializerProvider Companion = new SerializerProvider();
    public final int maxPerHour;
    public final int maxPerDay;
    public final long minGapSeconds;

    /**
     * In the mask, bit 0 marks perHour as supplied, bit 1 perDay and bit 2 minGapSec; a clear bit
     * keeps the default. For example, mask 5 with (10, 50, 60) gives 10 per hour, the default 20
     * per day, and 60 seconds.
     */
    public GlobalCaps(int i, int perHour, int perDay, long minGapSec) {
        if ((i & 1) == 0) {
            this.maxPerHour = 4;
        } else {
            this.maxPerHour = perHour;
        }
        if ((i & 2) == 0) {
            this.maxPerDay = 20;
        } else {
            this.maxPerDay = perDay;
        }
        if ((i & 4) == 0) {
            this.minGapSeconds = 180L;
        } else {
            this.minGapSeconds = minGapSec;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlobalCaps)) {
            return false;
        }
        GlobalCaps globalCaps = (GlobalCaps) obj;
        if (this.maxPerHour != globalCaps.maxPerHour) {
            return false;
        }
        if (this.maxPerDay != globalCaps.maxPerDay) {
            return false;
        }
        return this.minGapSeconds == globalCaps.minGapSeconds;
    }

    public int hashCode() {
        // Uses the usual multiply-by-31 combination; the defaults give ((4*31)+20)*31 + 180 =
        // 4644.
        return (((this.maxPerHour * 31) + this.maxPerDay) * 31) + Long.hashCode(this.minGapSeconds);
    }

    public String toString() {
        return Formatter.appendLongAndSuffix(StringListJoins.buildMixed("GlobalCaps(perHour=", ", perDay=", this.maxPerHour, ", minGapSec=", this.maxPerDay), this.minGapSeconds, ")");
    }

    public GlobalCaps() {
        this.maxPerHour = 4;
        this.maxPerDay = 20;
        this.minGapSeconds = 180L;
    }
}
