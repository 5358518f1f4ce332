/*
 * Singleton Home destination for Category: any two HomeDestination instances compare equal, hash
 * to one fixed constant and print as "Home".
 */
package app.core;

public final class HomeDestination implements Category {
    public static final HomeDestination INSTANCE = new HomeDestination();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof HomeDestination) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1083569679;
    }

    @Override
    public final String toString() {
        return "Home";
    }
}
