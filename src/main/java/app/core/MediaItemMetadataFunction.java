/*
 * Defers one of three static computations on stored media item metadata until invoked, so a single
 * function type can stand for any of them.
 */
package app.core;

import com.dortevo.youtubeapi.next.v2.impl.MediaItemMetadataImpl;

import kotlin.jvm.functions.Function0;

public final class MediaItemMetadataFunction implements Function0 {
    public final int selector;
    public final MediaItemMetadataImpl metadata;

    public MediaItemMetadataFunction(MediaItemMetadataImpl mediaItemMetadataImpl, int i) {
        this.selector = i;
        this.metadata = mediaItemMetadataImpl;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls a(), 1 calls b(), and any other value calls i().
        switch (this.selector) {
            case 0:
                return MediaItemMetadataImpl.a(this.metadata);
            case 1:
                return MediaItemMetadataImpl.b(this.metadata);
            default:
                return MediaItemMetadataImpl.i(this.metadata);
        }
    }
}
