// Stand-in for org.schabi.newpipe.extractor.timeago.PatternsHolder (NewPipe Extractor, not served by Maven Central): one language's word
// separator and its phrases for each time unit.
package org.schabi.newpipe.extractor.timeago;

import java.time.temporal.ChronoUnit;
import java.util.Collection;
import java.util.Map;

public class PatternsHolder {
    private final String wordSeparator;
    private final Map<ChronoUnit, Collection<String>> phrases;

    public PatternsHolder(String wordSeparator, Map<ChronoUnit, Collection<String>> phrases) {
        this.wordSeparator = wordSeparator;
        this.phrases = phrases;
    }

    public String wordSeparator() {
        return wordSeparator;
    }

    public Map<ChronoUnit, Collection<String>> asMap() {
        return phrases;
    }
}
