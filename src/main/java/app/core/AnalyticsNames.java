/*
 * Maps free-form identifiers to analytics category strings. Blank or null input becomes "unknown",
 * any "playlist:" id collapses to one category, and everything else is converted from camel case
 * to snake case.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class AnalyticsNames {
    public static final int stable;

    // Known analytics event names.
    static {
        stable = 0;
        CollectionsKt.listOf(new String[]{"app_open", "nav_select", "home_row_click", "resume_prompt", "play_start", "play_end", "play_error", "source_fallback", "search", "search_result_click", "voice_open", "sign_in_start", "sign_in_success", "sign_in_fail", "sign_out", "video_action", "settings_change", "community_open", "donate_qr_shown", "update_check", "update_prompt", "update_install", "deeplink_open", "phone_link_code_shown", "app_error", "comments_load", "live_chat_session", "voice_assistant", "comment_post", "live_chat_send", "channel_open", "channel_tab"});
    }

    public static String categoryOf(String str) {
        if (str == null || StringsKt.isBlank(str)) {
            return "unknown";
        }
        // The prefix test is case-sensitive, so "Playlist:abc" is not caught here and comes out of
        // the snake-case conversion as "playlist:abc".
        if (StringsKt.startsWith(str, "playlist:", false)) {
            return "playlist";
        }
        return toSnakeCase(str);
    }

    public static String toSnakeCase(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // An underscore goes only before an uppercase letter that follows a lowercase letter
            // or a digit, so "HomeRow2Click" becomes "home_row2_click" while a run like "URLPath"
            // becomes "urlpath".
            if (Character.isUpperCase(c) && i > 0) {
                char prev = str.charAt(i - 1);
                if (Character.isLowerCase(prev) || Character.isDigit(prev)) {
                    sb.append('_');
                }
            }
            sb.append(Character.toLowerCase(c));
        }
        return sb.toString();
    }
}
