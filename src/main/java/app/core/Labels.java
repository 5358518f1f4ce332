/*
 * Static string helpers: a mode label lookup and prefix-plus-value concatenation, e.g.
 * concatWith(5, "n=") gives "n=5".
 */
package app.core;

/**
 * Small string helpers.
 */
public abstract class Labels {
    public static String modeName(int mode) {
        if (mode == 1) return "BASE";
        if (mode == 2) return "REALTIME";
        // Modes other than 1 and 2 throw NullPointerException.
        throw null;
    }

    public static String concatWith(Object o, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(o);
        return sb.toString();
    }
}
