// Stand-in for org.schabi.newpipe.extractor.localization.TimeAgoParser (NewPipe Extractor, not served by Maven Central): matches "… ago" texts
// against a language's time-unit phrases. a(...) and b(...) are the parser's two match steps that
// first-commit code calls by those names.
package org.schabi.newpipe.extractor.localization;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class TimeAgoParser {
    private final PatternsHolder patternsHolder;
    private final LocalDateTime now;

    public TimeAgoParser(PatternsHolder patternsHolder, LocalDateTime now) {
        this.patternsHolder = patternsHolder;
        this.now = now;
    }

    /** True when one of the phrases of a (unit, phrases) entry appears in textualDate. */
    public static boolean a(TimeAgoParser parser, String textualDate, Map.Entry entry) {
        for (Object phrase : (Collection) entry.getValue()) {
            if (parser.textualDateMatches(textualDate, (String) phrase)) {
                return true;
            }
        }
        return false;
    }

    /** True when agoPhrase appears in textualDate as a whole word. */
    public static boolean b(TimeAgoParser parser, String textualDate, String agoPhrase) {
        return parser.textualDateMatches(textualDate, agoPhrase);
    }

    private boolean textualDateMatches(String textualDate, String agoPhrase) {
        if (textualDate.equals(agoPhrase)) {
            return true;
        }
        String text = textualDate.toLowerCase(Locale.ROOT);
        String phrase = agoPhrase.toLowerCase(Locale.ROOT);
        String separator = patternsHolder.wordSeparator();
        if (separator.isEmpty()) {
            return text.contains(phrase);
        }
        // A space separator also accepts other blanks and digits next to the phrase ("5min")
        String edge = separator.equals(" ") ? "[\\s\\u00A0\\u2000-\\u200A\\u202F\\u3000\\d]" : Pattern.quote(separator);
        return Pattern.compile("(^|" + edge + ")" + Pattern.quote(phrase) + "($|" + edge + ")").matcher(text).find();
    }
}
