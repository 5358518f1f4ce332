/*
 * Deferred value bound to one MediaFormatImpl. Invoking it returns the static helper p applied to
 * the stored instance when kind is 0, and r for any other kind.
 */
package app.core;

import com.dortevo.youtubeapi.innertube.impl.MediaFormatImpl;

import kotlin.jvm.functions.Function0;

public final class MediaFormatProvider implements Function0 {
    public final int kind;
    public final MediaFormatImpl impl;

    public MediaFormatProvider(MediaFormatImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MediaFormatImpl.p(this.impl);
            default:
                return MediaFormatImpl.r(this.impl);
        }
    }
}
