/*
 * Function whose mapping is chosen by kind. It either wraps a jsoup element in a Bandcamp
 * related-playlist extractor or reads values from nanojson objects, including building an HLS
 * video stream.
 */
package app.core;

import com.grack.nanojson.JsonObject;


import java.util.function.Function;

import org.jsoup.nodes.Element;
import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampRelatedPlaylistInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.DeliveryMethod;
import org.schabi.newpipe.extractor.stream.VideoStream;

public final class SwitchFunction2 implements Function {
    public final int kind;

    public SwitchFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public Function andThen(Function function) {
        // Both branches delegate to the interface default, so kind has no effect on composition.
        switch (kind) {
            case 0: return Function.super.andThen(function);
            default: return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return new BandcampRelatedPlaylistInfoItemExtractor((Element) obj);
            case 1:
                // Kind 1 returns the nested urls object. Kind 3 returns the text string, or an
                // empty string when text is missing.
                return ((JsonObject) obj).getObject("urls");
            case 2:
                JsonObject jsonObject = (JsonObject) obj;
                VideoStream.Builder builder = new VideoStream.Builder();
                // A missing id becomes the string -1, and a missing playlistUrl becomes empty
                // content, which the true flag marks as a URL. The resolution is left blank and
                // the format is fixed to MPEG-4.
                builder.setId(String.valueOf(jsonObject.getInt("id", -1)));
                builder.setContent(jsonObject.getString("playlistUrl", ""), true);
                builder.setIsVideoOnly(false);
                builder.setResolution("");
                builder.setMediaFormat(MediaFormat.MPEG_4);
                builder.setDeliveryMethod(DeliveryMethod.HLS);
                return builder.build();
            case 3:
                return ((JsonObject) obj).getString("text", "");
            default:
                // Any kind other than 0 to 3 returns a stream of only those badge entries that are
                // JsonObjects.
                return ((JsonObject) obj).getObject("thumbnailBottomOverlayViewModel").getArray("badges").stream().filter(JsonObject.class::isInstance).map(JsonObject.class::cast);
        }
    }

    public Function compose(Function function) {
        switch (kind) {
            case 0: return Function.super.compose(function);
            default: return Function.super.compose(function);
        }
    }
}
