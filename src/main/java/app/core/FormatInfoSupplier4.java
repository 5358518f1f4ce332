/*
 * Defers a call on a MediaItemFormatInfoImpl until invoke runs: kind 0 calls its static D with the
 * held instance, any other kind calls F, and the result is returned unchanged.
 */
package app.core;

import com.dortevo.youtubeapi.innertube.impl.MediaItemFormatInfoImpl;

public final class FormatInfoSupplier4 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MediaItemFormatInfoImpl formatInfo;

    public FormatInfoSupplier4(MediaItemFormatInfoImpl formatInfo, int kind) {
        this.kind = kind;
        this.formatInfo = formatInfo;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return MediaItemFormatInfoImpl.D(this.formatInfo);
            }
            default: {
                return MediaItemFormatInfoImpl.F(this.formatInfo);
            }
        }
    }
}
