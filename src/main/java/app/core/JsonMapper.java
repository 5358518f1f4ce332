/*
 * java.util.function.Function with two JSON mappings chosen by kind. Kind 0 turns a thumbnail
 * object into an Image with a fixed-up URL and a resolution level. Any other kind follows a fixed
 * chain of nested view-model keys down to the like button's buttonViewModel.
 */
package app.core;

import com.grack.nanojson.JsonObject;


import java.util.function.Function;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;

public final class JsonMapper implements Function {
    public final int kind;

    public JsonMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    public final Object apply(Object object) {
        switch (this.kind) {
            case 0:
                JsonObject jsonObject = (JsonObject) object;
                int i = jsonObject.getInt("height", -1);
                // Height sets the level: a missing or non-positive height (default -1) gives
                // UNKNOWN, under 175 gives LOW, under 720 gives MEDIUM, and anything else gives
                // HIGH. A height of 360 gives MEDIUM. A missing width defaults to -1.
                return new Image(YoutubeParsingHelper.fixThumbnailUrl(jsonObject.getString("url", null)), i, jsonObject.getInt("width", -1), i <= 0 ? Image.ResolutionLevel.UNKNOWN : i < 175 ? Image.ResolutionLevel.LOW : i < 720 ? Image.ResolutionLevel.MEDIUM : Image.ResolutionLevel.HIGH);
            default:
                // likeButtonViewModel and toggleButtonViewModel each appear twice in the chain
                // because those keys occur at two nested levels.
                return ((JsonObject) object).getObject("segmentedLikeDislikeButtonViewModel").getObject("likeButtonViewModel").getObject("likeButtonViewModel").getObject("toggleButtonViewModel").getObject("toggleButtonViewModel").getObject("defaultButtonViewModel").getObject("buttonViewModel");
        }
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
