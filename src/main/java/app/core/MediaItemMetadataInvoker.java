/*
 * Defers one of two static calls on a MediaItemMetadataImpl until invoke runs. Kind 0 selects x
 * and any other value selects O, with the stored instance as the argument.
 */
package app.core;

import com.dortevo.youtubeapi.next.v2.impl.MediaItemMetadataImpl;

import kotlin.jvm.functions.Function0;

public final class MediaItemMetadataInvoker implements Function0 {
    public final int kind;
    public final MediaItemMetadataImpl impl;

    public MediaItemMetadataInvoker(MediaItemMetadataImpl mediaItemMetadataImpl, int i) {
        this.kind = i;
        this.impl = mediaItemMetadataImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MediaItemMetadataImpl.x(this.impl);
            default:
                return MediaItemMetadataImpl.O(this.impl);
        }
    }
}
