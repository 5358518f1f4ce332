/*
 * Zero-argument function bound to one media format object; kind 0 returns the result of
 * MediaFormatImpl.n and any other kind that of MediaFormatImpl.m, computed afresh on every invoke.
 */
package app.core;

import com.dortevo.youtubeapi.innertube.impl.MediaFormatImpl;

import kotlin.jvm.functions.Function0;

public final class MediaFormatInvoker implements Function0 {
    public final int kind;
    public final MediaFormatImpl mediaFormat;

    public MediaFormatInvoker(MediaFormatImpl mediaFormat, int kind) {
        this.kind = kind;
        this.mediaFormat = mediaFormat;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return MediaFormatImpl.n(mediaFormat);
            }
            default: {
                return MediaFormatImpl.m(mediaFormat);
            }
        }
    }
}
