/*
 * Predicate holding one argument whose meaning depends on kind. With kind 0 the argument is a key,
 * and JSON objects containing that key pass. Otherwise the argument is a URL, and the test checks
 * whether its host starts with the tested string.
 */
package app.core;

import com.grack.nanojson.JsonObject;


import java.io.Serializable;
import java.net.URL;
import java.util.function.Predicate;

public final class PredicateFilter implements Predicate {
    public final int kind;
    public final Serializable argument;

    public PredicateFilter(int i, Serializable serializable) {
        this.kind = i;
        this.argument = serializable;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Both casts depend on the kind; a mismatched argument or input throws
                // ClassCastException.
                return ((JsonObject) obj).containsKey((String) this.argument);
            default:
                // The tested value is the prefix here, not the host; a host a.b.c matches inputs a
                // and a.b but not b.
                return ((URL) this.argument).getHost().startsWith((String) obj);
        }
    }
}
