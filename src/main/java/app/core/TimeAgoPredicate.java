/*
 * A predicate bound to a time-ago parser and a fixed phrase. test casts each candidate to String
 * and returns what TimeAgoParser's static b reports for the parser, the phrase and that candidate.
 * The and, negate and or overrides defer to the interface defaults.
 */
package app.core;


import java.util.function.Predicate;

import org.schabi.newpipe.extractor.localization.TimeAgoParser;

public final class TimeAgoPredicate
implements Predicate {
    public final TimeAgoParser parser;
    public final String phrase;

    public TimeAgoPredicate(TimeAgoParser parser, String phrase) {
        this.parser = parser;
        this.phrase = phrase;
    }

    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object object) {
        // A non-String candidate throws ClassCastException at this cast.
        return TimeAgoParser.b(this.parser, this.phrase, (String) object);
    }
}
