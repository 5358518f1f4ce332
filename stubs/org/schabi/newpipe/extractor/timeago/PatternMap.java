// Stand-in for org.schabi.newpipe.extractor.timeago.PatternMap (NewPipe Extractor, not served by Maven Central): time-unit phrases by locale
// code. The stand-in carries English only ("en", "en_GB", "en_US", ...); other codes give null.
package org.schabi.newpipe.extractor.timeago;

import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public final class PatternMap {
    private static final PatternsHolder ENGLISH;

    static {
        Map<ChronoUnit, Collection<String>> phrases = new EnumMap<>(ChronoUnit.class);
        phrases.put(ChronoUnit.SECONDS, Arrays.asList("second", "seconds"));
        phrases.put(ChronoUnit.MINUTES, Arrays.asList("minute", "minutes"));
        phrases.put(ChronoUnit.HOURS, Arrays.asList("hour", "hours"));
        phrases.put(ChronoUnit.DAYS, Arrays.asList("day", "days"));
        phrases.put(ChronoUnit.WEEKS, Arrays.asList("week", "weeks"));
        phrases.put(ChronoUnit.MONTHS, Arrays.asList("month", "months"));
        phrases.put(ChronoUnit.YEARS, Arrays.asList("year", "years"));
        ENGLISH = new PatternsHolder(" ", phrases);
    }

    private PatternMap() {
    }

    public static PatternsHolder getPattern(String localeCode) {
        if (localeCode == null) {
            return null;
        }
        return localeCode.equals("en") || localeCode.startsWith("en_") ? ENGLISH : null;
    }
}
