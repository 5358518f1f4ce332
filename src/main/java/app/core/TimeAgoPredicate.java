package app.core;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.localization.TimeAgoParser;

/**
 * Predicate that binds one parser and one phrase. Each tested value is handed to the parser
 * together with that phrase.
 */
public final class TimeAgoPredicate
implements Predicate {
    public final TimeAgoParser parser;
    public final String phrase;

    public TimeAgoPredicate(TimeAgoParser parser, String phrase) {
        this.parser = parser;
        this.phrase = phrase;
    }

    /**
     * and, negate and or delegate to the library's default implementations.
     */
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object object) {
        // Input must be a String, or the cast throws ClassCastException.
        return TimeAgoParser.b(this.parser, this.phrase, (String) object);
    }
}
