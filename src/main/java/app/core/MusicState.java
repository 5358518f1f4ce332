/*
 * Singleton Category named "Music"; every MusicState equals any other, its hash is a fixed
 * constant, and toString returns "Music".
 */
package app.core;

public final class MusicState implements Category {
    public static final MusicState INSTANCE = new MusicState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 773880659;
    }

    @Override
    public final String toString() {
        return "Music";
    }
}
