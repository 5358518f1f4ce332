package app.core;

public abstract class Formatter {
    /** Appends the number then suffix and returns the builder's whole content. */
    public static String appendLong(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendLongAndSuffix(StringBuilder sb, long value, String suffix) {
        return appendLong(sb, value, suffix);
    }
}
