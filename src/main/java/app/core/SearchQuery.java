/*
 * Category value holding a non-null search query. Equality and hash depend only on the query text,
 * so two instances with the same text are interchangeable as keys.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQuery implements Category {
    public final String query;

    public SearchQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchQuery)) {
            return false;
        }
        SearchQuery search = (SearchQuery) other;
        if (!Intrinsics.areEqual((Object) this.query, (Object) search.query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return "Search(query=" + this.query + ")";
    }
}
