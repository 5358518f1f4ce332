/*
 * A Function whose behavior is chosen by kind. Kinds 0 and 1 ignore their input and return a new
 * empty LinkedHashMap or ArrayList on each call. Kinds 2 and up navigate nanojson objects to fixed
 * nested keys. The input's type must match the kind, or the cast throws.
 */
package app.core;

import com.grack.nanojson.JsonObject;

import java.time.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.function.Function;

public final class JsonMapper2 implements Function {
    public final int kind;

    public JsonMapper2(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        int i = this.kind;
        Object value = input;
        switch (i) {
            case 0:
                // The cast only checks the input type, and the value itself is not used.
                ChronoUnit chronoUnit = (ChronoUnit) value;
                return new LinkedHashMap();
            case 1:
                String string = (String) value;
                return new ArrayList();
            case 2:
                // Returns a Stream rather than a list: entries of the "params" array that are not
                // objects are filtered out, and the rest are cast to JsonObject.
                return ((JsonObject) value).getArray("params").stream().filter(JsonObject.class::isInstance).map(JsonObject.class::cast);
            case 3:
                // Walks three nested objects in order to reach the like button's
                // toggleButtonRenderer object.
                return ((JsonObject) value).getObject("segmentedLikeDislikeButtonRenderer").getObject("likeButton").getObject("toggleButtonRenderer");
            default:
                // Kind 4, and any kind outside 0 to 3, lands here and unwraps a single named
                // object.
                return ((JsonObject) value).getObject("macroMarkersListItemRenderer");
        }
    }
}
