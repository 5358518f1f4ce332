package app.core;

public abstract class FileUtils {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static void append(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void appendFour(StringBuilder sb, String a, String b, String c, String d) {
        append(sb, a, b, c, d);
    }

    public static void appendPairs(StringBuilder sb, String a, String b, String c, String d) {
        append(sb, a, b, c, d);
    }

    public static void appendFields(StringBuilder sb, String a, String b, String c, String d) {
        append(sb, a, b, c, d);
    }

    /** Appends value then suffix and returns the builder's whole content. */
    public static String appendToString(StringBuilder sb, String value, String suffix) {
        return StringUtils2.concat(sb, value, suffix);
    }
}
