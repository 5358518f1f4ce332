// Stand-in for org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor
// (NewPipe Extractor, not served by Maven Central): first-commit code only passes it around as a type.
package org.schabi.newpipe.extractor.services.youtube.extractors;

public class YoutubeStreamExtractor {
}
