/*
 * Wraps a jsoup Evaluator and a fixed root element as a Predicate, so elements can be filtered by
 * that evaluator; and, or and negate keep the standard default behaviour.
 */
package app.core;


import java.util.function.Predicate;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

public final class ElementMatcher implements Predicate {

    public final Evaluator evaluator;

    public final Element root;

    public ElementMatcher(Evaluator evaluator, Element element) {
        this.evaluator = evaluator;
        this.root = element;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The candidate must be an Element, otherwise the cast throws ClassCastException.
        return this.evaluator.matches(this.root, (Element) obj);
    }
}
