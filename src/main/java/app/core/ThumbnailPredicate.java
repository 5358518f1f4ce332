/*
 * A predicate over nanojson objects chosen by kind. Kind 0 checks an element's image sources
 * against a source-type filter, and any other kind checks for a time-status thumbnail overlay key.
 */
package app.core;

import com.grack.nanojson.JsonObject;


import java.util.function.Predicate;

public final class ThumbnailPredicate implements Predicate {
    public final int kind;

    public ThumbnailPredicate(int id) {
        this.kind = id;
    }

    /**
     * The and, negate and or overrides only delegate to the interface defaults for every kind.
     */
    public Predicate and(Predicate other) {
        switch (this.kind) {
            default:
                return Predicate.super.and(other);
        }
    }

    public Predicate negate() {
        switch (this.kind) {
            default:
                return Predicate.super.negate();
        }
    }

    public Predicate or(Predicate other) {
        switch (this.kind) {
            default:
                return Predicate.super.or(other);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                JsonObject it = (JsonObject) obj;
                // Non-object entries in the sources array are dropped before matching, and one
                // matching source is enough to pass.
                return it.getObject("element").getObject("type").getObject("imageType").getObject("image").getArray("sources").stream().filter(JsonObject.class::isInstance).map(JsonObject.class::cast).anyMatch(new SourceTypeFilter(1));
            default:
                return ((JsonObject) obj).containsKey("thumbnailOverlayTimeStatusRenderer");
        }
    }
}
