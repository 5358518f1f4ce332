/*
 * Turns a jsoup Evaluator bound to a root Element into a java.util.function.Predicate over nodes.
 * test reaches the Evaluator's private node-predicate method through reflection, passing the
 * stored element and the node under test.
 */
package app.core;


import java.util.function.Predicate;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Evaluator;

public final class ElementEvaluatorPredicate implements Predicate {
    public final Element element;
    public final Evaluator evaluator;

    public ElementEvaluatorPredicate(Evaluator evaluator, Element element) {
        this.evaluator = evaluator;
        this.element = element;
    }

    @Override // java.util.function.Predicate
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The argument must be a Node, or the cast fails. The method is looked up again on every
        // call, and reflection failures become IllegalStateException.
        try { java.lang.reflect.Method m = Evaluator.class.getDeclaredMethod("lambda$asNodePredicate$1", Element.class, Node.class); m.setAccessible(true); return (Boolean) m.invoke(this.evaluator, this.element, (Node) obj); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
