package app.core;

/** The hashCode step of data classes: adds the string's hash to h, then multiplies. */
public abstract class HashCombiner {
    /** combine(h, 31, s) gives (h + s.hashCode()) * 31; s must be non-null. */
    public static int combine(int h, int multiplier, String s) {
        return (s.hashCode() + h) * multiplier;
    }

    /** Same step as combine. */
    public static int mix(int h, int multiplier, String s) {
        return (s.hashCode() + h) * multiplier;
    }

    /** concat(3, "at index ") gives "at index 3". */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
