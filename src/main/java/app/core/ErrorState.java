/*
 * Singleton UiState for the error case: any two ErrorState objects compare equal, share one fixed
 * hash and print as "Error", so equality-based state checks treat them as one state.
 */
package app.core;

public final class ErrorState extends UiState {
    public static final ErrorState instance = new ErrorState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorState)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "Error";
    }

    @Override
    public final int hashCode() {
        return -1782408424;
    }
}
