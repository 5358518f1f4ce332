/*
 * Scrapes a chart page into two lists of video links and also offers a few numeric helpers.
 * fetchChart loads the page, selects the rows of the overall and music tables, and hands each set
 * to parseRows. parseRows keeps only rows whose first link has a non-blank title and an
 * eleven-character video id. Both lists come back together in a TrendingResult.
 */
package app.core;

import com.google.common.base.Preconditions;

import java.util.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jsoup.helper.HttpConnection;
import org.jsoup.helper.Validate;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;
import org.jsoup.select.QueryParser;

public abstract class ChartScraper {
    public static long[] concat(long[]... arrays) {
        // Lengths are summed as a long so an int overflow is caught before allocating; arrays of
        // length 2 and 3 give a 5-element result, copied at offsets 0 and 2.
        long total = 0;
        for (long[] array : arrays) {
            total += array.length;
        }
        int size = (int) total;
        // Throws IllegalArgumentException when the sum does not survive the cast to int.
        Preconditions.checkArgument(total == ((long) size), "the total number of elements (%s) in the arrays must fit in an int", total);
        long[] result = new long[size];
        int offset = 0;
        for (long[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    public static final ArrayList parseRows(Elements elements) {
        String groupValue;
        ArrayList arrayList = new ArrayList();
        Iterator<Element> it = elements.iterator();
        while (it.hasNext()) {
            Element row = it.next();
            row.getClass();
            Validate.notEmpty("td.text a");
            Evaluator evaluator = QueryParser.parse("td.text a");
            // Only the first matching link in the row is used; any later links are ignored.
            Optional<Element> first = org.jsoup.select.Collector.stream(evaluator, row).findFirst();
            Element link = first.orElse(null);
            VideoLink videoLink = null;
            if (link != null) {
                String href = link.attr("href");
                Intrinsics.checkNotNullExpressionValue(href, "attr(...)");
                String text = link.text();
                Intrinsics.checkNotNullExpressionValue(text, "text(...)");
                String title = StringsKt.trim(text).toString();
                // A title that is blank after trimming drops the whole row.
                if (title.length() <= 0) {
                    title = null;
                }
                if (title != null) {
                    // The short youtu.be form is tried first, and the v= query parameter only when
                    // it fails; an href ending in watch?v=abcdefghijk&t=5 yields abcdefghijk.
                    Regex regex = new Regex("youtu\\.be/([a-zA-Z0-9_-]{11})");
                    MatchResult shortMatch = regex.find(href, 0);
                    String videoId = (shortMatch == null || (groupValue = (String) shortMatch.getGroupValues().get(1)) == null) ? null : groupValue;
                    if (videoId == null) {
                        MatchResult queryMatch = new Regex("[?&]v=([a-zA-Z0-9_-]{11})").find(href, 0);
                        videoId = queryMatch != null ? (String) queryMatch.getGroupValues().get(1) : null;
                    }
                    if (videoId != null) {
                        videoLink = new VideoLink(videoId, title);
                    }
                }
            }
            // Rows without a link, title or id add nothing, so the list can be shorter than the
            // input, or empty.
            if (videoLink != null) {
                arrayList.add(videoLink);
            }
        }
        return arrayList;
    }

    public static final TrendingResult fetchChart() throws IOException {
        HttpConnection connection = HttpConnection.connect();
        connection.userAgent();
        connection.timeout();
        Element element = connection.get();
        Elements overallRows = element.select("div.overall table tbody tr");
        Intrinsics.checkNotNullExpressionValue(overallRows, "select(...)");
        ArrayList overall = parseRows(overallRows);
        Elements musicRows = element.select("div.music table tbody tr");
        Intrinsics.checkNotNullExpressionValue(musicRows, "select(...)");
        // Overall rows are parsed before music rows; either list is empty when its table selector
        // matches nothing.
        return new TrendingResult(overall, parseRows(musicRows));
    }

    public static int clamp(int value, int min, int max) {
        // For example, clamp(15, 0, 10) returns 10, clamp(-3, 0, 10) returns 0 and clamp(4, 0, 10)
        // returns 4.
        return value < min ? min : value > max ? max : value;
    }

    public static int hashCode(long value) {
        // Folds the high 32 bits into the low 32, matching Long.hashCode.
        return (int) (value ^ (value >>> 32));
    }
}
