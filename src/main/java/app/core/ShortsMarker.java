/*
 * Singleton category marker for Shorts, where every instance compares equal and shares one fixed
 * hash.
 */
package app.core;

public final class ShortsMarker implements Category {
    public static final ShortsMarker INSTANCE = new ShortsMarker();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortsMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, since any two ShortsMarker objects are
        // equal.
        return -1619844087;
    }

    @Override
    public final String toString() {
        return "Shorts";
    }
}
