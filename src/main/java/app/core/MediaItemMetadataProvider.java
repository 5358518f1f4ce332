/*
 * Lazy supplier bound to one MediaItemMetadataImpl. Invoking it calls that class's static helper M
 * when kind is 0, and o for any other kind, e.g. 1 or -1, returning the helper's result.
 */
package app.core;

import com.dortevo.youtubeapi.next.v2.impl.MediaItemMetadataImpl;

import kotlin.jvm.functions.Function0;

public final class MediaItemMetadataProvider implements Function0 {
    public final int kind;
    public final MediaItemMetadataImpl impl;

    public MediaItemMetadataProvider(MediaItemMetadataImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MediaItemMetadataImpl.M(this.impl);
            default:
                return MediaItemMetadataImpl.o(this.impl);
        }
    }
}
