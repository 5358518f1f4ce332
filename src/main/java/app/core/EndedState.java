/*
 * Singleton chat input state with no fields: every EndedState equals every other, hashCode is a
 * fixed constant and toString is "Ended".
 */
package app.core;

public final class EndedState implements ChatInputState {
    public static final EndedState INSTANCE = new EndedState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 310405352;
    }

    @Override
    public final String toString() {
        return "Ended";
    }
}
