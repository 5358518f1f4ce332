package app.core;

public abstract class StringConcat {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return Strings.concat(a, b, c);
    }

    /** Returns the builder so callers can keep appending. */
    public static StringBuilder start(String a, String b, String c, String d, String e) {
        return StringConcat3.concatFive(a, b, c, d, e);
    }
}
