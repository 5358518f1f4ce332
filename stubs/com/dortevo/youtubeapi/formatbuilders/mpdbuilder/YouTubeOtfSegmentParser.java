/*
 * Stand-in for the video-service client library's YouTubeOtfSegmentParser
 * (com.dortevo.youtubeapi): reads the segment durations of an OTF (on-the-fly) stream from its
 * first segment's "Segment-Durations-Ms: 5120(r=192),5700," header line, for the DASH manifest.
 * The one-letter static is the library's lambda bridge that the app's kind-switch class calls.
 */
package com.dortevo.youtubeapi.formatbuilders.mpdbuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class YouTubeOtfSegmentParser {
    private static final Pattern SEGMENT_PATTERN = Pattern.compile("Segment-Durations-Ms: (.*)");
    private static final Pattern DIGIT_PATTERN = Pattern.compile("\\d+");

    /** The segments listed in stream's header line, or null when it has none. */
    public static List<OtfSegment> a(YouTubeOtfSegmentParser parser, Reader stream) throws IOException {
        BufferedReader reader = new BufferedReader(stream);
        String line;
        while ((line = reader.readLine()) != null) {
            Matcher matcher = SEGMENT_PATTERN.matcher(line);
            if (matcher.matches()) {
                return splitToSegments(matcher.group(1));
            }
        }
        return null;
    }

    /** "5120(r=192),5700," gives a segment of 5120 ms repeated 192 more times and one of 5700 ms. */
    private static List<OtfSegment> splitToSegments(String rawString) {
        List<OtfSegment> list = new ArrayList<>();
        for (String item : rawString.split(",")) {
            Matcher matcher = DIGIT_PATTERN.matcher(item);
            if (matcher.find()) {
                OtfSegment segment = new OtfSegment();
                segment.duration = matcher.group();
                if (matcher.find()) {
                    segment.repeatCount = matcher.group();
                }
                list.add(segment);
            }
        }
        return list;
    }

    public static final class OtfSegment {
        private String duration;
        private String repeatCount = "0";

        public String getDuration() {
            return duration;
        }

        public String getRepeatCount() {
            return repeatCount;
        }
    }
}
