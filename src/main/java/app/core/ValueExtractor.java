/*
 * Picks one of six extractors by kind, each applied as a java.util.function.Function to a DNS
 * name, a jsoup node or a nanojson object. The nanojson getters return an empty object or array
 * when a key is missing, so the chained lookups below do not fail on absent keys.
 */
package app.core;

import com.grack.nanojson.JsonObject;

import java.util.function.Function;

import org.jsoup.nodes.Node;
import org.mozilla.javascript.NativeConsole;
import org.xbill.DNS.Name;

public final class ValueExtractor implements java.util.function.Function {
    public final int kind;

    public ValueExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public final Object apply(Object value) {
        switch(this.kind) {
            case 0: {
                // dnsjava renders the name with its final dot kept.
                return ((Name) value).toString(false);
            }
            case 1: {
                // The input is ignored and a new counter starting at 0 is made on each call.
                return new java.util.concurrent.atomic.AtomicInteger(0);
            }
            case 2: {
                return ((Node) value).outerHtml();
            }
            case 3: {
                return ((JsonObject) value).getObject("singleActionEmergencySupportRenderer");
            }
            case 4: {
                // A missing badge yields an empty object and so a null style.
                return ((JsonObject) value).getObject("metadataBadgeRenderer").getString("style", null);
            }
            default: {
                // Badge entries that are not JSON objects are filtered out before the cast.
                return ((JsonObject) value).getObject("thumbnailOverlayBadgeViewModel").getArray("thumbnailBadges").stream().filter(JsonObject.class::isInstance).map(JsonObject.class::cast);
            }
        }
    }

    @Override
    public Function compose(Function before) {
        return Function.super.compose(before);
    }
}
