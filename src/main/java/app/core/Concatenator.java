/*
 * Joins four strings in order; a null argument shows up as the text null.
 */
package app.core;

public abstract class Concatenator {
    public static final String concat4(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }
}
