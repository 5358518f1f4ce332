// Stand-in for org.schabi.newpipe.extractor.services.media_ccc.extractors.MediaCCCLiveStreamExtractor
// (NewPipe Extractor, not served by Maven Central): only its step a(...), which first-commit code calls by that name.
package org.schabi.newpipe.extractor.services.media_ccc.extractors;

import com.grack.nanojson.JsonObject;

import java.util.Map;
import java.util.stream.Stream;

public class MediaCCCLiveStreamExtractor {
    /** The (format, url object) entries of a live stream's "urls" object. */
    public static Stream<Map.Entry<String, Object>> a(JsonObject stream) {
        return stream.getObject("urls").entrySet().stream();
    }
}
