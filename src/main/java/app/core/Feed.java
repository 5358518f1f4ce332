/*
 * Immutable value holding one page of feed items, the sort options and the token for the next
 * page, with value-based equality over all three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Feed page with its items, sort options and continuation token.
 */
public final class Feed {
    public final List items;
    public final List sorts;
    public final String continuation;

    public Feed(List items, List sorts, String continuation) {
        this.items = items;
        this.sorts = sorts;
        this.continuation = continuation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Feed)) {
            return false;
        }
        Feed other = (Feed) obj;
        return Intrinsics.areEqual(this.items, other.items)
                && Intrinsics.areEqual(this.sorts, other.sorts)
                && Intrinsics.areEqual(this.continuation, other.continuation);
    }

    @Override
    public final int hashCode() {
        // items and sorts must be non-null here, while a null continuation counts as 0; e.g. list
        // hashes 1 and 2 with no token give ((1*31)+2)*31 = 1023.
        int result = ((this.items.hashCode() * 31) + this.sorts.hashCode()) * 31;
        String s = this.continuation;
        return result + (s == null ? 0 : s.hashCode());
    }

    @Override
    public final String toString() {
        return "Feed(items=" + this.items + ", sorts=" + this.sorts + ", continuation=" + this.continuation + ")";
    }
}
