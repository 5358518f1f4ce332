/*
 * Predicate on nanojson objects that holds when the "type" string equals the stored type.
 */
package app.core;

import com.grack.nanojson.JsonObject;

import java.util.function.Predicate;

public final class TypePredicate implements java.util.function.Predicate {
    public final String type;

    public TypePredicate(String type) {
        this.type = type;
    }

    @Override
    public Predicate and(Predicate other) {
        return Predicate.super.and(other);
    }

    @Override
    public final boolean test(Object value) {
        // A missing "type" key gives null and so false, while a null stored type throws
        // NullPointerException.
        return this.type.equals(((JsonObject) value).getString("type", null));
    }

    @Override
    public Predicate negate() {
        // and, or and negate only delegate to the interface defaults.
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate other) {
        return Predicate.super.or(other);
    }
}
