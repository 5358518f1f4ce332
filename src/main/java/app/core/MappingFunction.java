/*
 * Puts six unrelated mappings behind one java.util.function.Function, and the kind given to the
 * constructor picks the branch. Each branch casts its input to the type it expects, so a wrong
 * input type fails with ClassCastException.
 */
package app.core;

import com.grack.nanojson.JsonObject;


import java.util.function.Function;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeDataView;
import org.schabi.newpipe.extractor.services.media_ccc.extractors.MediaCCCLiveStreamExtractor;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.xbill.DNS.DNSSEC;

public final class MappingFunction implements Function {
    public final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Maps an integer digest id to its dnsjava DNSSEC digest mnemonic.
                return DNSSEC.Digest.string(((Integer) obj).intValue());
            case 1:
                return MediaCCCLiveStreamExtractor.a((JsonObject) obj);
            case 2:
                return NativeDataView.s((Scriptable) obj);
            case 3:
                // Splits on every '=', so "a=b=c" becomes [a, b, c]; String.split drops trailing
                // empty strings.
                return ((String) obj).split("=");
            case 4:
                // Reads the text object nested under the time-status overlay renderer and passes
                // false as the second argument of getTextFromObject.
                return YoutubeParsingHelper.getTextFromObject(((JsonObject) obj).getObject("thumbnailOverlayTimeStatusRenderer").getObject("text"), false);
            default:
                // Returns a stream, not a list; badge entries that are not JSON objects are
                // filtered out before the cast.
                return ((JsonObject) obj).getObject("thumbnailBottomOverlayViewModel").getArray("badges").stream().filter(JsonObject.class::isInstance).map(JsonObject.class::cast);
        }
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
