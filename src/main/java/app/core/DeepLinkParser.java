package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Regex;

/**
 * Turns a link into what MainActivity opens. The app's own scheme: tsyoutube://home,
 * tsyoutube://video/&lt;id&gt;?t=&lt;s&gt;, tsyoutube://search?q=, tsyoutube://section/&lt;id&gt;,
 * tsyoutube://voice. Web links: youtube.com/watch?v=, youtu.be/&lt;id&gt;, /shorts/, /live/,
 * /embed/, /results?search_query=, /feed/&lt;section&gt;. Anything else gives null.
 */
public final class DeepLinkParser {
    /** The first link in a shared text. */
    public static final Regex urlPattern = new Regex("(?:https?|tsyoutube)://[^\\s<>\"']+", kotlin.text.RegexOption.IGNORE_CASE);

    private static final Pattern VIDEO_ID = Pattern.compile("[A-Za-z0-9_-]{11}");
    private static final Pattern DURATION = Pattern.compile("(?:(\\d+)h)?(?:(\\d+)m)?(?:(\\d+)s?)?");

    private DeepLinkParser() {
    }

    public static SearchSource parseUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(Locale.ROOT);
        List<String> path = uri.getPathSegments();
        String first = path.isEmpty() ? null : path.get(0);
        if (scheme.equals("tsyoutube")) {
            switch (host) {
                case "home":
                    return HomeRoute.INSTANCE;
                case "video":
                    return video(first, uri.getQueryParameter("t"), false);
                case "search": {
                    String q = uri.getQueryParameter("q");
                    return q == null || q.trim().isEmpty() ? null : new SearchLink(q.trim());
                }
                case "section":
                    return first == null ? null : new SectionLink(first);
                case "voice":
                    return VoiceSearchSource.INSTANCE;
                default:
                    return null;
            }
        }
        if (!scheme.equals("http") && !scheme.equals("https")) {
            return null;
        }
        String t = uri.getQueryParameter("t");
        if (t == null) {
            t = uri.getQueryParameter("start");
        }
        if (host.equals("youtu.be")) {
            return video(first, t, false);
        }
        if (!host.equals("youtube.com") && !host.endsWith(".youtube.com")) {
            return null;
        }
        if (first == null) {
            return HomeRoute.INSTANCE;
        }
        String second = path.size() > 1 ? path.get(1) : null;
        switch (first) {
            case "watch":
                return video(uri.getQueryParameter("v"), t, false);
            case "shorts":
                return video(second, t, true);
            case "live":
            case "embed":
            case "v":
                return video(second, t, false);
            case "results": {
                String q = uri.getQueryParameter("search_query");
                return q == null || q.trim().isEmpty() ? null : new SearchLink(q.trim());
            }
            case "feed":
                return second == null ? null : new SectionLink(second);
            default:
                return null;
        }
    }

    private static VideoLink video(String id, String t, boolean isShort) {
        if (id == null || !isVideoId(id)) {
            return null;
        }
        return new VideoLink(id, parseStartTime(t), isShort);
    }

    /** YouTube video ids are 11 characters of letters, digits, '-' and '_'. */
    public static boolean isVideoId(String id) {
        return id != null && VIDEO_ID.matcher(id).matches();
    }

    /**
     * A start time in ms: plain seconds ("90", "90s") or "1h2m3s" forms. Null, blank or
     * unreadable values give 0.
     */
    public static long parseStartTime(String value) {
        if (value == null) {
            return 0L;
        }
        String v = value.trim().toLowerCase(Locale.ROOT);
        if (v.isEmpty()) {
            return 0L;
        }
        Matcher m = DURATION.matcher(v);
        if (!m.matches()) {
            return 0L;
        }
        try {
            long h = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
            long min = m.group(2) == null ? 0 : Long.parseLong(m.group(2));
            long s = m.group(3) == null ? 0 : Long.parseLong(m.group(3));
            return ((h * 60 + min) * 60 + s) * 1000L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
