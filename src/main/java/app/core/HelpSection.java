/*
 * Marker object with a single shared instance whose equality depends only on the type, so any two
 * HelpSection values compare equal and print as "Help".
 */
package app.core;

public final class HelpSection {
    public static final HelpSection INSTANCE = new HelpSection();

    public String toString() {
        return "Help";
    }

    /**
     * A fixed hash keeps hashCode consistent with equals, which treats all instances as equal.
     */
    @Override
    public int hashCode() {
        return 1082026605;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HelpSection)) {
            return false;
        }
        return true;
    }
}
