/*
 * A zero-argument function over one format-info object whose result depends on kind. Kind 0
 * returns MediaItemFormatInfoImpl.G of that object, and every other kind returns
 * MediaItemFormatInfoImpl.k of it.
 */
package app.core;

import com.dortevo.youtubeapi.innertube.impl.MediaItemFormatInfoImpl;

import kotlin.jvm.functions.Function0;

public final class FormatInfoSupplier2 implements Function0 {
    public final int kind;
    public final MediaItemFormatInfoImpl formatInfo;

    public FormatInfoSupplier2(MediaItemFormatInfoImpl formatInfo, int id) {
        this.kind = id;
        this.formatInfo = formatInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MediaItemFormatInfoImpl.G(this.formatInfo);
            default:
                return MediaItemFormatInfoImpl.k(this.formatInfo);
        }
    }
}
