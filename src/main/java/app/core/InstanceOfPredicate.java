/*
 * A Predicate that is true when a jsoup Node is an instance of the captured class, for filtering
 * nodes by type.
 */
package app.core;


import java.util.function.Predicate;

import org.jsoup.nodes.Node;

public final class InstanceOfPredicate implements Predicate {
    public final Class type;

    public InstanceOfPredicate(Class cls) {
        this.type = cls;
    }

    /**
     * and, negate and or only forward to the interface defaults.
     */
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object node) {
        // A non-Node argument throws ClassCastException. A null argument passes the cast, and
        // isInstance then returns false.
        return this.type.isInstance((Node) node);
    }
}
