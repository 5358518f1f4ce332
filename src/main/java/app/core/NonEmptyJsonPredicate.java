/*
 * Accepts a nanojson JsonObject only when Utils.isNullOrEmpty reports it as neither null nor
 * empty. A non-JsonObject argument throws ClassCastException. and, negate and or only delegate to
 * the Predicate interface defaults.
 */
package app.core;

import com.grack.nanojson.JsonObject;


import java.util.function.Predicate;

import org.schabi.newpipe.extractor.utils.Utils;

public final class NonEmptyJsonPredicate implements Predicate {
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return !Utils.isNullOrEmpty((JsonObject) obj);
    }
}
