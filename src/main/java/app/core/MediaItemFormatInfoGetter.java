/*
 * Lazily reads one value from a MediaItemFormatInfoImpl: selector picks which static accessor
 * invoke calls on the captured info.
 */
package app.core;

import com.dortevo.youtubeapi.innertube.impl.MediaItemFormatInfoImpl;

import kotlin.jvm.functions.Function0;

public final class MediaItemFormatInfoGetter implements Function0 {

    public final MediaItemFormatInfoImpl info;
    public final int selector;

    public MediaItemFormatInfoGetter(MediaItemFormatInfoImpl info, int i) {
        this.selector = i;
        this.info = info;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 calls i, 1 calls m, and any other value falls through to B.
        switch (this.selector) {
            case 0:
                return MediaItemFormatInfoImpl.i(this.info);
            case 1:
                return MediaItemFormatInfoImpl.m(this.info);
            default:
                return MediaItemFormatInfoImpl.B(this.info);
        }
    }
}
