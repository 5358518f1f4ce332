package app.core;

public abstract class TextUtils2 {
    public static void appendPair(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
