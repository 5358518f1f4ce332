/*
 * Lazy supplier over a MediaItemFormatInfoImpl: kind 0 calls its static z and any other kind calls
 * o, passing the stored instance each time invoke runs.
 */
package app.core;

import com.dortevo.youtubeapi.innertube.impl.MediaItemFormatInfoImpl;

import kotlin.jvm.functions.Function0;

public final class MediaFormatInfoSupplier implements Function0 {
    public final int kind;
    public final MediaItemFormatInfoImpl info;

    public MediaFormatInfoSupplier(MediaItemFormatInfoImpl impl, int kind) {
        this.kind = kind;
        this.info = impl;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MediaItemFormatInfoImpl.z(info);
            default:
                return MediaItemFormatInfoImpl.o(info);
        }
    }
}
