/*
 * java.util.function.Function whose apply behaviour is fixed by the kind given at construction.
 * Kinds 0 and 1 cast the input to a nanojson JsonObject. Kind 2 ignores its String input and
 * returns a new empty HashMap. Any other kind reads the thumbnailBadgeViewModel object from a
 * JsonObject input.
 */
package app.core;

import com.grack.nanojson.JsonObject;


import java.util.HashMap;
import java.util.function.Function;

public final class JsonObjectMapper implements Function {
    public final int kind;

    public JsonObjectMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
        case 0:
            return JsonObject.class.cast(input);
        case 1:
            return (JsonObject) JsonObject.class.cast(input);
        case 2:
            String path = (String) input;
            return new HashMap();
        default:
            return ((JsonObject) input).getObject("thumbnailBadgeViewModel");
        }
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
