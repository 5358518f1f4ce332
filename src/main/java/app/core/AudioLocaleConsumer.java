/*
 * Adapts ItagItem.setAudioLocale to a java.util.function.Consumer, so a locale produced elsewhere
 * is written straight into the held format item.
 */
package app.core;


import java.util.Locale;
import java.util.function.Consumer;

import org.schabi.newpipe.extractor.services.youtube.ItagItem;

public final class AudioLocaleConsumer implements Consumer {
    public final ItagItem itagItem;

    public AudioLocaleConsumer(ItagItem itagItem) {
        this.itagItem = itagItem;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a Locale or null; any other type throws ClassCastException.
        this.itagItem.setAudioLocale((Locale) obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
