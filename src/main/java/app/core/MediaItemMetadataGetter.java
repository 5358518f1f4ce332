package app.core;

import com.dortevo.youtubeapi.next.v2.impl.MediaItemMetadataImpl;

import kotlin.jvm.functions.Function0;

/**
 * Defers a call on item until invoke. Kinds 0 and 1 pick the first two calls, and any other value
 * picks the third.
 */
public final class MediaItemMetadataGetter implements Function0 {
    public final MediaItemMetadataImpl item;
    public final int kind;

    public MediaItemMetadataGetter(MediaItemMetadataImpl mediaItemMetadataImpl, int kind) {
        this.kind = kind;
        this.item = mediaItemMetadataImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MediaItemMetadataImpl.e(this.item);
            case 1:
                return MediaItemMetadataImpl.q(this.item);
            default:
                return MediaItemMetadataImpl.k(this.item);
        }
    }
}
