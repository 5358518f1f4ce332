package app.core;

public abstract class ToStringUtils {
    /** Appends the three parts and returns the builder's whole content. */
    public static String finish(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }
}
