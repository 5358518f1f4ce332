package com.dortevo.youtubeapi.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The catalog rules that browse and search rest on: word matching and section paging. */
public class CatalogTest {
    private static final String JSON = "{\"pageSize\": 2,"
            + " \"channels\": [{\"id\": \"UCa\", \"title\": \"Lofi Lab\"}, {\"id\": \"UCb\", \"title\": \"Bếp Nhà Minh\"}],"
            + " \"videos\": ["
            + "  {\"id\": \"v1\", \"title\": \"Jazz Piano Night\", \"channelId\": \"UCa\"},"
            + "  {\"id\": \"v2\", \"title\": \"Piano for Sleep\", \"channelId\": \"UCa\"},"
            + "  {\"id\": \"v3\", \"title\": \"Phở bò Hà Nội\", \"channelId\": \"UCb\"},"
            + "  {\"id\": \"v4\", \"title\": \"Radio 24/7\", \"channelId\": \"UCa\", \"live\": true},"
            + "  {\"id\": \"v5\", \"title\": \"Bánh mì\", \"channelId\": \"UCb\"}],"
            + " \"sections\": ["
            + "  {\"id\": \"s1\", \"browse\": \"home\", \"title\": \"New\", \"videos\": [\"v5\", \"v4\", \"gone\", \"v3\", \"v2\", \"v1\"]},"
            + "  {\"id\": \"s2\", \"browse\": \"music\", \"title\": \"Music\", \"videos\": [\"v1\"]},"
            + "  {\"id\": \"s3\", \"browse\": \"home\", \"title\": \"Food\", \"videos\": [\"v3\"]}]}";

    private final Catalog catalog = Catalog.read(new StringReader(JSON));

    private static List<String> ids(List<Catalog.Video> videos) {
        List<String> ids = new ArrayList<>();
        for (Catalog.Video video : videos) {
            ids.add(video.id);
        }
        return ids;
    }

    @Test
    public void searchMatchesWordStartsOfTitlesAndChannelsIgnoringCase() {
        assertEquals(List.of("v1", "v2"), ids(catalog.search("PIANO", 0)));
        assertEquals(List.of("v1", "v2"), ids(catalog.search("pia", 0)));
        assertEquals(List.of(), ids(catalog.search("ano", 0)));
        // The channel's name counts: every Lofi Lab video matches, in catalog order.
        assertEquals(List.of("v1", "v2", "v4"), ids(catalog.search("lofi", 0)));
        assertEquals(List.of("v3"), ids(catalog.search("phở HÀ", 0)));
        assertEquals(List.of(), ids(catalog.search("  ", 0)));
    }

    @Test
    public void searchRanksByMatchedWordsAndFiltersLive() {
        // v1 has both words, v2 only one: v1 first.
        assertEquals(List.of("v1", "v2"), ids(catalog.search("sleep jazz piano", 0)));
        assertEquals(List.of("v2", "v1"), ids(catalog.search("piano sleep", 0)));
        assertEquals(List.of("v4"), ids(catalog.search("lofi", Catalog.SEARCH_LIVE)));
    }

    @Test
    public void sectionsArePagedByContinuationKeys() {
        List<String> titles = new ArrayList<>();
        for (Catalog.Section section : catalog.sections("home")) {
            titles.add(section.title);
        }
        assertEquals(List.of("New", "Food"), titles);

        // Unknown ids are skipped; pages of two follow the section's order.
        Catalog.Page<Catalog.Video> page = catalog.page("section:s1", 0);
        assertEquals(List.of("v5", "v4"), ids(page.items));
        assertEquals("section:s1#2", page.nextKey);
        page = catalog.page(page.nextKey);
        assertEquals(List.of("v3", "v2"), ids(page.items));
        page = catalog.page(page.nextKey);
        assertEquals(List.of("v1"), ids(page.items));
        assertNull(page.nextKey);
    }
}
