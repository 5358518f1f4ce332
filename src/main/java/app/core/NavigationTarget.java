/*
 * A navigation request value made of a destination plus an optional live category and query
 * string. It has value-based equals, hashCode and toString.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationTarget {
    public final ActionInfo destination;
    public final ActionContext liveCategory;
    public final String liveQuery;

    /**
     * Bit 1 (value 2) of i forces liveCategory to null and bit 2 (value 4) forces liveQuery to
     * null, whatever was passed. For example, i = 6 keeps only the destination, and i = 0 keeps
     * all three values.
     */
    public NavigationTarget(ActionInfo destination, ActionContext liveCategory, String liveQuery, int i) {
        ActionContext liveCategory2 = (i & 2) != 0 ? null : liveCategory;
        String liveQuery2 = (i & 4) != 0 ? null : liveQuery;
        this.destination = destination;
        this.liveCategory = liveCategory2;
        this.liveQuery = liveQuery2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationTarget)) {
            return false;
        }
        NavigationTarget that = (NavigationTarget) other;
        // destination and liveCategory are compared by identity with != rather than equals, while
        // liveQuery uses null-safe equality.
        if (this.destination != that.destination || this.liveCategory != that.liveCategory) {
            return false;
        }
        return Intrinsics.areEqual(this.liveQuery, that.liveQuery);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // destination must be non-null, or this line throws. Null optional fields hash as 0, so a
        // target with no category and no query hashes to destination.hashCode() * 961.
        int result = this.destination.hashCode() * 31;
        ActionContext actionContext = this.liveCategory;
        int liveCategoryHash = result + (actionContext == null ? 0 : actionContext.hashCode());
        String query = this.liveQuery;
        return (liveCategoryHash * 31) + (query != null ? query.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringUtils2.concat(new StringBuilder("Navigate(destination=").append(this.destination).append(", liveCategory=").append(this.liveCategory).append(", liveQuery="), this.liveQuery, ")");
    }
}
