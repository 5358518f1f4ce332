/*
 * Deferred call on a stored MediaItemFormatInfoImpl. Kind 0 returns MediaItemFormatInfoImpl.d and
 * every other kind returns MediaItemFormatInfoImpl.s. The value is computed on each invoke and not
 * cached here.
 */
package app.core;

import com.dortevo.youtubeapi.innertube.impl.MediaItemFormatInfoImpl;

import kotlin.jvm.functions.Function0;

public final class FormatInfoCallable implements Function0 {
    public final int kind;
    public final MediaItemFormatInfoImpl formatInfo;

    public FormatInfoCallable(MediaItemFormatInfoImpl mediaItemFormatInfoImpl, int n) {
        this.kind = n;
        this.formatInfo = mediaItemFormatInfoImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return MediaItemFormatInfoImpl.d(this.formatInfo);
            }
        }
        return MediaItemFormatInfoImpl.s(this.formatInfo);
    }
}
