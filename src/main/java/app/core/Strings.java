/*
 * Joins three strings in order through one StringBuilder.
 */
package app.core;

public abstract class Strings {
    public static String concat(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }
}
