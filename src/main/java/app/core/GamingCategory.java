/*
 * Singleton Category named Gaming; every GamingCategory instance equals any other, and all share
 * one fixed hash.
 */
package app.core;

public final class GamingCategory implements Category {
    public static final GamingCategory INSTANCE = new GamingCategory();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof GamingCategory);
    }

    public final int hashCode() {
        return -1969926975;
    }

    public final String toString() {
        return "Gaming";
    }
}
