/*
 * Defers a call on a MediaItemFormatInfoImpl: invoking it runs one of two static helpers on the
 * stored instance, chosen by mode.
 */
package app.core;

import com.dortevo.youtubeapi.innertube.impl.MediaItemFormatInfoImpl;

import kotlin.jvm.functions.Function0;

public final class FormatInfoSupplier3 implements Function0 {
    public final int mode;
    public final MediaItemFormatInfoImpl formatInfo;

    public FormatInfoSupplier3(MediaItemFormatInfoImpl mediaItemFormatInfoImpl, int i) {
        this.mode = i;
        this.formatInfo = mediaItemFormatInfoImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        MediaItemFormatInfoImpl mediaItemFormatInfoImpl = this.formatInfo;
        // Mode 0 calls x; any other value calls j, so an unexpected mode is not rejected.
        switch (i) {
            case 0:
                return MediaItemFormatInfoImpl.x(mediaItemFormatInfoImpl);
            default:
                return MediaItemFormatInfoImpl.j(mediaItemFormatInfoImpl);
        }
    }
}
