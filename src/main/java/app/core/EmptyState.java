/*
 * Singleton result state meaning no data; every EmptyState instance equals every other, and the
 * fixed hash keeps hashCode consistent with that.
 */
package app.core;

public final class EmptyState implements ResultState {
    public static final EmptyState EMPTY = new EmptyState();

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmptyState)) return false;
        return true;
    }

    public final int hashCode() {
        return -1444249597;
    }

    public final String toString() {
        return "Empty";
    }
}
