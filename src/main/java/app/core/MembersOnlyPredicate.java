package app.core;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class MembersOnlyPredicate implements Predicate {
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
    public final boolean test(Object obj) {
        String str = (String) obj;
        // Calling equals on the constant makes null input give false instead of throwing. Only
        // this exact, case-sensitive text matches.
        return "BADGE_MEMBERS_ONLY".equals(str);
    }
}
