package app.core;

public abstract class StringBuilderUtils {
    /** Appends the four parts and returns the builder's whole content. */
    public static String appendAndBuild(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }
}
