/*
 * Defers one of two static MediaItemMetadataImpl helpers on a captured metadata object: selector 0
 * picks the first, and every other value picks the second.
 */
package app.core;

import com.dortevo.youtubeapi.next.v2.impl.MediaItemMetadataImpl;

import kotlin.jvm.functions.Function0;

public final class MediaMetadataSelector implements Function0 {
    public final int i;
    public final MediaItemMetadataImpl metadata;

    public MediaMetadataSelector(MediaItemMetadataImpl metadata, int i) {
        this.i = i;
        this.metadata = metadata;
    }

    @Override
    public final Object invoke() {
        switch (i) {
            case 0:
                return MediaItemMetadataImpl.t(metadata);
            default:
                return MediaItemMetadataImpl.A(metadata);
        }
    }
}
