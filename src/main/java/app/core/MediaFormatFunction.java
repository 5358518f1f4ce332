/*
 * Defers one of two static computations on a stored media format, so callers can obtain the value
 * only when the function is invoked.
 */
package app.core;

import com.dortevo.youtubeapi.innertube.impl.MediaFormatImpl;

import kotlin.jvm.functions.Function0;

public final class MediaFormatFunction implements Function0 {
    public final int selector;
    public final MediaFormatImpl impl;

    public MediaFormatFunction(MediaFormatImpl mediaFormatImpl, int i) {
        this.selector = i;
        this.impl = mediaFormatImpl;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls f(); any other value calls a().
        switch (this.selector) {
            case 0:
                return MediaFormatImpl.f(this.impl);
            default:
                return MediaFormatImpl.a(this.impl);
        }
    }
}
