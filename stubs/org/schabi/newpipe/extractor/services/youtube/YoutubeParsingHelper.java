// Stand-in for org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper (NewPipe Extractor, not served by Maven Central): the two
// parsing helpers the callers use (thumbnail URL fix-up, text of a YouTube text object).
package org.schabi.newpipe.extractor.services.youtube;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import org.jsoup.nodes.Entities;
import org.schabi.newpipe.extractor.utils.Utils;

public final class YoutubeParsingHelper {
    private YoutubeParsingHelper() {
    }

    /** "//host/x" and "http://host/x" become "https://host/x"; a URL without scheme gets https. */
    public static String fixThumbnailUrl(String thumbnailUrl) {
        String result = thumbnailUrl;
        if (result.startsWith("//")) {
            result = result.substring(2);
        }
        if (result.startsWith("http://")) {
            return "https://" + result.substring("http://".length());
        }
        if (!result.startsWith("https://")) {
            return "https://" + result;
        }
        return result;
    }

    /** simpleText, else the runs' texts joined; html escapes them and turns newlines into <br>. */
    public static String getTextFromObject(JsonObject textObject, boolean html) {
        if (Utils.isNullOrEmpty(textObject)) {
            return null;
        }
        if (textObject.has("simpleText")) {
            String simple = textObject.getString("simpleText");
            return html && simple != null ? toHtml(simple) : simple;
        }
        JsonArray runs = textObject.getArray("runs");
        if (runs.isEmpty()) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (Object run : runs) {
            if (run instanceof JsonObject) {
                text.append(((JsonObject) run).getString("text", ""));
            }
        }
        return html ? toHtml(text.toString()) : text.toString();
    }

    private static String toHtml(String text) {
        return Entities.escape(text).replace("\n", "<br>");
    }
}
