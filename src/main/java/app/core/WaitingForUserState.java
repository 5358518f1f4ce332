/*
 * UI state holding the code shown while waiting for the user. Equality and hash depend only on
 * code, which must not be null, so two states with the same code are interchangeable.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class WaitingForUserState extends UiState {
    public final String code;

    public WaitingForUserState(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof WaitingForUserState)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.code, ((WaitingForUserState) other).code)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public String toString() {
        // Renders as WaitingForUser(code=...) with the code in place.
        return StringConcat.concat("WaitingForUser(code=", this.code, ")");
    }
}
