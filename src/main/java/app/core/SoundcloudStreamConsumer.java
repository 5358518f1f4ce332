/*
 * Consumer run once per JSON object. It hands the object, the extractor and the collected list to
 * a static helper on SoundcloudStreamExtractor. The same list instance goes to every call.
 */
package app.core;

import com.grack.nanojson.JsonObject;


import java.util.ArrayList;
import java.util.function.Consumer;

import org.schabi.newpipe.extractor.services.soundcloud.extractors.SoundcloudStreamExtractor;

public final class SoundcloudStreamConsumer implements Consumer {
    public final SoundcloudStreamExtractor extractor;
    public final ArrayList collected;

    public SoundcloudStreamConsumer(SoundcloudStreamExtractor extractor, ArrayList collected) {
        this.extractor = extractor;
        this.collected = collected;
    }

    @Override
    public final void accept(Object json) {
        JsonObject object = (JsonObject) json;
        SoundcloudStreamExtractor.a(extractor, collected, object);
    }

    /**
     * Chains another consumer after this one through the interface's default andThen.
     */
    public Consumer andThen(Consumer other) {
        return Consumer.super.andThen(other);
    }
}
