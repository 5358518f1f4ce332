package app.core;

public abstract class StringConcat3 {
    public static String concatWithNumbers(String prefix, int number1, String mid, int number2) {
        // e.g. ("w", 3, "x", 4) gives "w3x4".
        return new StringBuilder(prefix).append(number1).append(mid).append(number2).toString();
    }

    public static StringBuilder concatFive(String a, String b, String c, String d, String e) {
        // Returns the builder so callers can keep appending.
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
