/*
 * A stateless DeepLink for the home destination, with INSTANCE as its shared instance. Any two
 * HomeRoute objects compare equal, so equality does not depend on using INSTANCE.
 */
package app.core;

public final class HomeRoute implements DeepLink {
    public static final HomeRoute INSTANCE = new HomeRoute();

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeRoute)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, because all instances are equal.
        return -228845172;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Home";
    }
}
