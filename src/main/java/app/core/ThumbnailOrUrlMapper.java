/*
 * Holds two mappings chosen by mode. Mode 0 URL-decodes the second element of a string array as
 * UTF-8; any other mode returns the thumbnailOverlayTimeStatusRenderer child of a JSON object.
 */
package app.core;

import com.grack.nanojson.JsonObject;

import java.net.URLDecoder;

import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import org.schabi.newpipe.extractor.utils.Utils;

public final class ThumbnailOrUrlMapper implements Function {
    public final int mode;

    public ThumbnailOrUrlMapper(int i) {
        this.mode = i;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        // Both labels fall through to the default chaining, so mode makes no difference here.
        switch (this.mode) {
            case 1:
            default:
                return Function.super.andThen(function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                int i = Utils.a;
                // Decodes element 1, so ["t", "a%20b"] gives "a b" and a plus sign also becomes a
                // space; an array shorter than two throws.
                return URLDecoder.decode(((String[]) obj)[1], StandardCharsets.UTF_8);
            default:
                return ((JsonObject) obj).getObject("thumbnailOverlayTimeStatusRenderer");
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        switch (this.mode) {
            case 1:
            default:
                return Function.super.compose(function);
        }
    }
}
