// Stand-in for org.schabi.newpipe.extractor.services.soundcloud.extractors.SoundcloudStreamExtractor
// (NewPipe Extractor, not served by Maven Central): only its transcoding step a(...), which first-commit code calls by that name.
package org.schabi.newpipe.extractor.services.soundcloud.extractors;

import com.grack.nanojson.JsonObject;

import java.util.List;

public class SoundcloudStreamExtractor {
    /** Adds the transcoding's stream URL to streams; a transcoding without URL adds nothing. */
    public static void a(SoundcloudStreamExtractor extractor, List streams, JsonObject transcoding) {
        String url = transcoding.getString("url", "");
        if (!url.isEmpty()) {
            streams.add(url);
        }
    }
}
