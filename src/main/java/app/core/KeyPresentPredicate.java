/*
 * Tests whether a nanojson JsonObject contains a given key; and, negate and or keep the Predicate
 * defaults, so they combine with this test in the usual way.
 */
package app.core;

import com.grack.nanojson.JsonObject;


import java.util.function.Predicate;

public final class KeyPresentPredicate implements Predicate {
    public final String key;

    public KeyPresentPredicate(String str) {
        this.key = str;
    }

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

    @Override
    public final boolean test(Object obj) {
        // A key that is present with a null value still passes, because containsKey checks keys
        // only.
        return ((JsonObject) obj).containsKey(this.key);
    }
}
