/*
 * Deferred value over a format-info object: kind 0 returns MediaItemFormatInfoImpl.l of it and
 * every other kind returns MediaItemFormatInfoImpl.u, so one class can supply two lazily computed
 * values.
 */
package app.core;

import com.dortevo.youtubeapi.innertube.impl.MediaItemFormatInfoImpl;

import kotlin.jvm.functions.Function0;

public final class FormatInfoSupplier implements Function0 {
    public final int kind;
    public final MediaItemFormatInfoImpl formatInfo;

    public FormatInfoSupplier(MediaItemFormatInfoImpl formatInfo, int kind) {
        this.kind = kind;
        this.formatInfo = formatInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MediaItemFormatInfoImpl.l(this.formatInfo);
            default:
                return MediaItemFormatInfoImpl.u(this.formatInfo);
        }
    }
}
