/*
 * Singleton chat-input state with no data: any DisabledState equals any other, the hash is a fixed
 * constant, and the text form is Disabled.
 */
package app.core;

public final class DisabledState implements ChatInputState {

    public static final DisabledState INSTANCE = new DisabledState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisabledState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1238317682;
    }

    @Override
    public final String toString() {
        return "Disabled";
    }
}
