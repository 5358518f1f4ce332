/*
 * Singleton Trending category: every TrendingTab compares equal, hashes to one fixed constant and
 * prints as Trending.
 */
package app.core;

public final class TrendingTab implements Category {

    public static final TrendingTab INSTANCE = new TrendingTab();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendingTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -154562249;
    }

    @Override
    public final String toString() {
        return "Trending";
    }
}
