/*
 * Predicate that matches only the exact string BADGE_MEMBERS_ONLY. Its and, or and negate methods
 * just defer to the Predicate defaults.
 */
package app.core;


import java.util.function.Predicate;

public final class MembersOnlyPredicate implements Predicate {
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
    public final boolean test(Object obj) {
        String str = (String) obj;
        // Calling equals on the constant means a null input gives false instead of throwing. An
        // input that is not a String fails the cast.
        return "BADGE_MEMBERS_ONLY".equals(str);
    }
}
