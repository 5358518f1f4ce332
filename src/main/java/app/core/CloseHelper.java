package app.core;

public abstract class CloseHelper {
    /** Closes an AutoCloseable or shuts down an ExecutorService; anything else throws. */
    public static void close(AutoCloseable resource) throws Exception {
        ResourceCloser.closeResource(resource);
    }

    /** Appends the four parts and returns the builder's whole content. */
    public static String build(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, String a, String b, String c, String d) {
        return build(sb, a, b, c, d);
    }

    public static String appendFourAndBuild(StringBuilder sb, String a, String b, String c, String d) {
        return build(sb, a, b, c, d);
    }
}
