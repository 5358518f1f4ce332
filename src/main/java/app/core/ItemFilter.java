/*
 * Predicate with three modes chosen by kind. Kind 0 keeps DNS record sets of type 6, kind 1 keeps
 * JSON objects that have a thumbnailOverlayBadgeViewModel key, and any other kind matches the
 * members-only badge style string. and, or and negate keep the interface defaults.
 */
package app.core;

import com.grack.nanojson.JsonObject;


import java.util.function.Predicate;

import org.xbill.DNS.RRset;

public final class ItemFilter implements Predicate {
    public final int kind;

    public ItemFilter(int i) {
        this.kind = i;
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
            case 1:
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
            // The input type must match the kind; a wrong type throws ClassCastException.
            case 0:
                return ((RRset) obj).getType() == 6;
            case 1:
                return ((JsonObject) obj).containsKey("thumbnailOverlayBadgeViewModel");
            default:
                // The constant is on the left of equals, so a null string gives false instead of
                // throwing.
                return "BADGE_STYLE_TYPE_MEMBERS_ONLY".equals((String) obj);
        }
    }
}
