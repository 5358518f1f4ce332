/*
 * Defers one of two static calls on a MediaItemFormatInfoImpl until invoke runs. Kind 0 selects e
 * and any other value selects q, and the stored instance is the only argument.
 */
package app.core;

import com.dortevo.youtubeapi.innertube.impl.MediaItemFormatInfoImpl;

import kotlin.jvm.functions.Function0;

public final class MediaItemFormatInvoker implements Function0 {
    public final int kind;
    public final MediaItemFormatInfoImpl impl;

    public MediaItemFormatInvoker(MediaItemFormatInfoImpl mediaItemFormatInfoImpl, int i) {
        this.kind = i;
        this.impl = mediaItemFormatInfoImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MediaItemFormatInfoImpl.e(this.impl);
            default:
                return MediaItemFormatInfoImpl.q(this.impl);
        }
    }
}
