/*
 * Returns prefix followed by the current contents of sb.
 */
package app.core;

public abstract class StringUtils {
    public static String concat(String prefix, StringBuilder sb) {
        return new StringBuilder(prefix).append((Object) sb).toString();
    }
}
