/*
 * A lazy provider over one MediaItemMetadataImpl. invoke passes the captured instance to
 * MediaItemMetadataImpl.c for kind 0, to h for kind 1, and to g otherwise, and returns the result.
 */
package app.core;

import com.dortevo.youtubeapi.next.v2.impl.MediaItemMetadataImpl;

import kotlin.jvm.functions.Function0;

public final class MediaItemMetadataSupplier implements Function0 {
    public final int kind;
    public final MediaItemMetadataImpl impl;

    public MediaItemMetadataSupplier(MediaItemMetadataImpl mediaItemMetadataImpl, int i) {
        this.kind = i;
        this.impl = mediaItemMetadataImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        MediaItemMetadataImpl mediaItemMetadataImpl = this.impl;
        switch (i) {
            case 0:
                return MediaItemMetadataImpl.c(mediaItemMetadataImpl);
            case 1:
                return MediaItemMetadataImpl.h(mediaItemMetadataImpl);
            // Kind 2, and any kind other than 0 or 1, reaches this branch.
            default:
                return MediaItemMetadataImpl.g(mediaItemMetadataImpl);
        }
    }
}
