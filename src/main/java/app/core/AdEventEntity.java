/*
 * Holds one stored ad event: a numeric id, its JSON payload and a creation time, with value
 * equality over all three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AdEventEntity {
    public final long id;
    public final String json;
    public final long createdAt;

    public AdEventEntity(long id, long createdAt, String json) {
        // json is required, and a null value throws before any field is assigned.
        Intrinsics.checkNotNullParameter(json, "json");
        this.id = id;
        this.json = json;
        this.createdAt = createdAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdEventEntity)) {
            return false;
        }
        AdEventEntity adEventEntity = (AdEventEntity) obj;
        return this.id == adEventEntity.id && Intrinsics.areEqual(this.json, adEventEntity.json) && this.createdAt == adEventEntity.createdAt;
    }

    public final int hashCode() {
        long id = this.id;
        // The id is folded to an int the same way Long.hashCode does, multiplied by 31 and passed
        // with the JSON to HashCombiner; createdAt is folded the same way and added last.
        int result = HashCombiner.combine(((int) (id ^ (id >>> 32))) * 31, 31, this.json);
        long createdAt = this.createdAt;
        return result + ((int) (createdAt ^ (createdAt >>> 32)));
    }

    public final String toString() {
        return "AdEventEntity(id=" + this.id + ", json=" + this.json + ", createdAt=" + this.createdAt + ")";
    }
}
