/*
 * Singleton ChatInputState for the connecting phase; any ConnectingState equals any other, its
 * hash is a fixed constant, and toString returns "Connecting".
 */
package app.core;

public final class ConnectingState implements ChatInputState {
    public static final ConnectingState INSTANCE = new ConnectingState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 525897034;
    }

    @Override
    public final String toString() {
        return "Connecting";
    }
}
