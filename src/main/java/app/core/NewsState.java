/*
 * Singleton News category with no data: every NewsState equals every other, its hash is a fixed
 * constant, and its text form is News.
 */
package app.core;

public final class NewsState implements Category {
    public static final NewsState INSTANCE = new NewsState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1083400219;
    }

    @Override
    public final String toString() {
        return "News";
    }
}
