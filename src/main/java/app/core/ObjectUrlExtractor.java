/*
 * Maps a JSON object to the url string of the child object stored under the configured key.
 */
package app.core;

import com.grack.nanojson.JsonObject;


import java.util.function.Function;

public final class ObjectUrlExtractor implements Function {
    public final String key;

    public ObjectUrlExtractor(String str) {
        this.key = str;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        JsonObject jsonObject = (JsonObject) obj;
        // The child is fetched with getObject, and its url is read with the empty string as the
        // fallback, so a child with no url gives the empty string rather than null.
        return jsonObject.getObject(this.key).getString("url", "");
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
