/*
 * Returns a StringBuilder that holds the three strings joined in order.
 */
package app.core;

public abstract class StringConcat2 {
    public static StringBuilder concat(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }
}
