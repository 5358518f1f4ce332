/*
 * Wraps a MediaItemFormatInfoImpl in a no-arg function whose call is chosen by index. Index 0
 * calls MediaItemFormatInfoImpl.y on the held info, and any other index calls
 * MediaItemFormatInfoImpl.p. Each invoke calls it again.
 */
package app.core;

import com.dortevo.youtubeapi.innertube.impl.MediaItemFormatInfoImpl;

import kotlin.jvm.functions.Function0;

public final class FormatInfoGetter implements Function0 {
    public final int index;
    public final MediaItemFormatInfoImpl info;

    public FormatInfoGetter(MediaItemFormatInfoImpl mediaItemFormatInfoImpl, int i) {
        this.index = i;
        this.info = mediaItemFormatInfoImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return MediaItemFormatInfoImpl.y(this.info);
            default:
                return MediaItemFormatInfoImpl.p(this.info);
        }
    }
}
