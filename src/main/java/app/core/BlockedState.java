/*
 * A WriteState that carries a message, and is compared, hashed and printed only by that message.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class BlockedState implements WriteState {
    public final String message;

    public BlockedState(String message) {
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockedState)) {
            return false;
        }
        // Intrinsics.areEqual compares the messages null-safely, so two states whose messages are
        // both null are equal.
        return Intrinsics.areEqual(this.message, ((BlockedState) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return StringConcat.concat("Blocked(message=", this.message, ")");
    }
}
