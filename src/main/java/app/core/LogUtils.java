/*
 * Small string helpers: one joins four strings in order, the other logs a warning made of a prefix
 * and message under the given tag.
 */
package app.core;

import androidx.media3.common.util.Log;

public abstract class LogUtils {
    public static String concat(String first, String second, String third, String fourth) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    /**
     * The tag is the third argument; prefix and message are joined with no separator between them.
     */
    public static void logWarning(String prefix, String message, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(message).toString());
    }
}
