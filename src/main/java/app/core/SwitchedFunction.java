/*
 * Function with four behaviours selected by kind, for pulling values out of parsed HTML and JSON.
 * Kind 0 reads an element's src attribute, kind 1 turns a Locale into a Localization from its
 * language and country, kind 2 streams the JSON objects in a metadata row's contents, and any
 * other kind reads a badge style string.
 */
package app.core;

import com.grack.nanojson.JsonObject;


import java.util.Locale;
import java.util.function.Function;

import org.jsoup.nodes.Element;
import org.schabi.newpipe.extractor.localization.Localization;

public final class SwitchedFunction implements Function {
    public final int kind;

    public SwitchedFunction(int i) {
        this.kind = i;
    }

    @Override
    public Function andThen(Function function) {
        switch (this.kind) {
            default:
                return Function.super.andThen(function);
        }
    }

    public Function compose(Function function) {
        switch (this.kind) {
            default:
                return Function.super.compose(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Element) obj).attr("src");
            case 1:
                Locale locale = (Locale) obj;
                return new Localization(locale.getLanguage(), locale.getCountry());
            case 2:
                // Entries in the contents array that are not objects are dropped by the filter
                // before the cast, so the stream holds only JsonObject values.
                return ((JsonObject) obj).getObject("metadataRowRenderer").getArray("contents").stream().filter(JsonObject.class::isInstance).map(JsonObject.class::cast);
            default:
                // Returns null when badgeStyle is absent, because of the null default.
                return ((JsonObject) obj).getObject("badgeViewModel").getString("badgeStyle", null);
        }
    }
}
