/*
 * Immutable pair of day and week counts with value equality, built either directly or through a
 * constructor that takes a field-presence mask from CapSeenSerializer.
 */
package app.core;

public final class CapSeen {
    public static final ReplyCompanion Companion = new ReplyCompanion();
    public final int day;
    public final int week;

    /**
     * The mask must have both low bits set (mask & 3 == 3) before the two values are stored; a
     * mask of 1 or 2 goes to ChatMessages.throwMissingFieldException with the serializer's
     * descriptor.
     */
    public CapSeen(int i, int i2, int i3) {
        if (3 == (i & 3)) {
            this.day = i2;
            this.week = i3;
            return;
        }
        ChatMessages.throwMissingFieldException(i, 3, CapSeenSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    public CapSeen(int i, int i2) {
        this.day = i;
        this.week = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapSeen)) {
            return false;
        }
        CapSeen capSeen = (CapSeen) obj;
        if (this.day != capSeen.day) {
            return false;
        }
        if (this.week != capSeen.week) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For day 2 and week 5 this gives 2*31+5 = 67, and equal pairs always hash the same
        // because both fields feed it.
        return (this.day * 31) + this.week;
    }

    @Override
    public final String toString() {
        return "CapSeen(day=" + this.day + ", week=" + this.week + ")";
    }
}
