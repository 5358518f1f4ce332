/*
 * Result state holding a list of shelves. The constructor rejects a null list. Equality and hash
 * code both delegate to the list, so two states with equal lists are equal, and toString prints
 * the list inside "Rows(shelves=...)".
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class RowsState implements ResultState {
    public final List shelves;

    public RowsState(List shelves) {
        Intrinsics.checkNotNullParameter(shelves, "shelves");
        this.shelves = shelves;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowsState)) {
            return false;
        }
        return Intrinsics.areEqual(this.shelves, ((RowsState) other).shelves);
    }

    @Override
    public final int hashCode() {
        return this.shelves.hashCode();
    }

    @Override
    public final String toString() {
        return StringListJoins.joinWithList("Rows(shelves=", ")", this.shelves);
    }
}
