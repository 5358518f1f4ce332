/*
 * Kotlin Function0 that returns one of two values of a MediaItemFormatInfoImpl. Kind 0 calls the
 * static g and any other kind calls h. Nothing is cached, so each invoke calls again.
 */
package app.core;

import com.dortevo.youtubeapi.innertube.impl.MediaItemFormatInfoImpl;

import kotlin.jvm.functions.Function0;

public final class FormatInfoProvider implements Function0 {
    public final int kind;
    public final MediaItemFormatInfoImpl impl;

    public FormatInfoProvider(MediaItemFormatInfoImpl mediaItemFormatInfoImpl, int i) {
        this.kind = i;
        this.impl = mediaItemFormatInfoImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MediaItemFormatInfoImpl.g(this.impl);
            default:
                return MediaItemFormatInfoImpl.h(this.impl);
        }
    }
}
