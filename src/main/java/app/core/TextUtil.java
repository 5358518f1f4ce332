package app.core;

public abstract class TextUtil {
    public static String concat(String a, String b) {
        return a + b;
    }
}
