package app.core;

public abstract class HashUtils {
    /** (h + s.hashCode()) * multiplier, as HashCombiner.combine. */
    public static int combine(int h, int multiplier, String s) {
        return HashCombiner.combine(h, multiplier, s);
    }
}
