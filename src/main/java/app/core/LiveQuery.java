/*
 * Category value holding a search query; equality and hash come from the query string, and
 * toString renders Live(query=...).
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LiveQuery implements Category {
    public final String query;

    public LiveQuery(String query) {
        // Rejects a null query at construction, so equals and hashCode can use it without a null
        // check.
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveQuery)) {
            return false;
        }
        LiveQuery liveQuery = (LiveQuery) obj;
        return Intrinsics.areEqual(this.query, liveQuery.query);
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("Live(query=", this.query, ")");
    }
}
