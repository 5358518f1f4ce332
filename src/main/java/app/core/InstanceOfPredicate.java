package app.core;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.jsoup.nodes.Node;

/**
 * Matches jsoup Nodes that are instances of type or of a subclass.
 */
public final class InstanceOfPredicate implements Predicate {
    public final Class type;

    public InstanceOfPredicate(Class cls) {
        this.type = cls;
    }

    /**
     * These combinators delegate to the Predicate default-method helpers.
     */
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object node) {
        // A non-Node argument throws ClassCastException. null passes the cast, and isInstance then
        // returns false.
        return this.type.isInstance((Node) node);
    }
}
