/*
 * Stateless singleton ChatInputState meaning connected; it equals any ConnectedState by type, with
 * a fixed hash code and the text "Connected".
 */
package app.core;

public final class ConnectedState implements ChatInputState {
    public static final ConnectedState INSTANCE = new ConnectedState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -121583049;
    }

    @Override
    public final String toString() {
        return "Connected";
    }
}
