package app.core;

import android.net.Uri;

/**
 * Playback diagnostics: describes where the player's stream comes from. (The host-ping members that
 * the diagnostics screen reads, defaultLabel, describe and start, belong with its ping targets.)
 */
public final class PlayerRenderer {
    public static final PlayerRenderer INSTANCE = new PlayerRenderer();
    /**
     * The default ping target of the developer page, shown as "YouTube". Its host is the setting
     * tsyoutube.ping.host, this machine (127.0.0.1) unless set.
     */
    public static final Target defaultLabel = new Target("YouTube", System.getProperty("tsyoutube.ping.host", "127.0.0.1"));

    private PlayerRenderer() {
    }

    /** "host (scheme)" of the loaded stream URL, "local file" for a file, "none" before a load. */
    public static String render(String url) {
        if (url == null) {
            return "none";
        }
        Uri uri = Uri.parse(url);
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return "local file";
        }
        return uri.getHost() + " (" + uri.getScheme() + ")";
    }
}
