package app.core;

public abstract class HashMixer {
    /** (h + s.hashCode()) * multiplier, as HashCombiner.combine. */
    public static int mixString(int h, int multiplier, String s) {
        return HashCombiner.combine(h, multiplier, s);
    }
}
