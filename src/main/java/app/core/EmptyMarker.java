/*
 * Singleton marker value whose equality is by type: any EmptyMarker equals any other. Its hash
 * code is a fixed constant, and it prints as "Empty".
 */
package app.core;

public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -819441759;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
