/*
 * A lazy provider over one MediaFormatImpl. invoke returns MediaFormatImpl.t of the captured
 * instance when kind is 0, and MediaFormatImpl.u for any other kind.
 */
package app.core;

import com.dortevo.youtubeapi.innertube.impl.MediaFormatImpl;

import kotlin.jvm.functions.Function0;

public final class MediaFormatSupplier implements Function0 {
    public final int kind;
    public final MediaFormatImpl impl;

    public MediaFormatSupplier(MediaFormatImpl mediaFormatImpl, int i) {
        this.kind = i;
        this.impl = mediaFormatImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        // Nothing is cached here, so every invoke calls the static helper again with the same
        // instance.
        MediaFormatImpl mediaFormatImpl = this.impl;
        switch (i) {
            case 0:
                return MediaFormatImpl.t(mediaFormatImpl);
            default:
                return MediaFormatImpl.u(mediaFormatImpl);
        }
    }
}
