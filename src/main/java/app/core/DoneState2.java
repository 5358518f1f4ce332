/*
 * Singleton UiState for the finished state; every DoneState2 equals every other, so the constant
 * hash code stays consistent with equals.
 */
package app.core;

public final class DoneState2 extends UiState {

    public static final DoneState2 INSTANCE = new DoneState2();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoneState2)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -473171854;
    }

    @Override
    public String toString() {
        return "Done";
    }
}
