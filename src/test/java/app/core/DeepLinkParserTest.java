package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The deep-link rules of MainActivity.resolveDeepLink: link forms, start times, the video id check. */
public class DeepLinkParserTest {
    private static final String ID = "dQw4w9WgXcQ";

    @Test
    public void appLinksAndWebLinksGiveTheirSources() {
        assertEquals(new VideoLink(ID, 5000L), DeepLinkParser.parseUrl("tsyoutube://video/" + ID + "?t=5"));
        assertSame(HomeRoute.INSTANCE, DeepLinkParser.parseUrl("tsyoutube://home"));
        assertEquals(new VideoLink(ID, 90000L), DeepLinkParser.parseUrl("https://www.youtube.com/watch?v=" + ID + "&t=1m30s"));
        assertEquals(new VideoLink(ID, 90000L), DeepLinkParser.parseUrl("https://youtu.be/" + ID + "?t=90"));
        assertEquals(new VideoLink(ID, 0L, true), DeepLinkParser.parseUrl("https://youtube.com/shorts/" + ID));
        assertEquals(new SearchLink("lofi beats"), DeepLinkParser.parseUrl("https://m.youtube.com/results?search_query=lofi+beats"));
        assertEquals(new SectionLink("trending"), DeepLinkParser.parseUrl("tsyoutube://section/trending"));
        assertSame(VoiceSearchSource.INSTANCE, DeepLinkParser.parseUrl("tsyoutube://voice"));
    }

    @Test
    public void badIdsOtherHostsAndSchemesGiveNothing() {
        assertNull(DeepLinkParser.parseUrl("tsyoutube://video/abc"));
        assertNull(DeepLinkParser.parseUrl("https://example.com/watch?v=" + ID));
        assertNull(DeepLinkParser.parseUrl("ftp://example.com/" + ID));
    }

    @Test
    public void startTimesAndIds() {
        assertEquals(3723000L, DeepLinkParser.parseStartTime("1h2m3s"));
        assertEquals(42000L, DeepLinkParser.parseStartTime(" 42 "));
        assertEquals(0L, DeepLinkParser.parseStartTime("soon"));
        assertEquals(0L, DeepLinkParser.parseStartTime(null));
        assertTrue(DeepLinkParser.isVideoId(ID));
        assertFalse(DeepLinkParser.isVideoId("abc123"));
        assertFalse(DeepLinkParser.isVideoId(ID + "x"));
        assertEquals("https://youtu.be/" + ID, DeepLinkParser.urlPattern.find("xem https://youtu.be/" + ID + " nhé", 0).getValue());
    }
}
