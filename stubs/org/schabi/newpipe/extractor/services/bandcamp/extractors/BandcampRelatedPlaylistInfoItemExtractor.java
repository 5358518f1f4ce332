// Stand-in for org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampRelatedPlaylistInfoItemExtractor
// (NewPipe Extractor, not served by Maven Central): wraps one related-album element of a Bandcamp page.
package org.schabi.newpipe.extractor.services.bandcamp.extractors;

import org.jsoup.nodes.Element;

public class BandcampRelatedPlaylistInfoItemExtractor {
    private final Element relatedAlbum;

    public BandcampRelatedPlaylistInfoItemExtractor(Element relatedAlbum) {
        this.relatedAlbum = relatedAlbum;
    }
}
