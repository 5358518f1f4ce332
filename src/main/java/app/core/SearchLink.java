package app.core;

import kotlin.jvm.internal.Intrinsics;

/** A text search to open in the search screen. */
public final class SearchLink implements SearchSource {
    public final String query;

    public SearchLink(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SearchLink && query.equals(((SearchLink) other).query));
    }

    @Override
    public int hashCode() {
        return query.hashCode();
    }

    @Override
    public String toString() {
        return "SearchLink(query=" + query + ")";
    }
}
