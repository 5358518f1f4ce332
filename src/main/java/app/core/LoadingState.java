/*
 * Singleton list item that marks a loading state. Equality depends only on the type, so any two
 * LoadingState objects are equal, and the constant hash code matches that rule.
 */
package app.core;

public final class LoadingState implements ListItem {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -441272146;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
