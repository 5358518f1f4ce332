/*
 * Function0 that, on each invoke, passes the held MediaItemMetadataImpl to one of two static
 * methods of that class and returns that method's result. Mode 0 selects the first method, and
 * every other value selects the second.
 */
package app.core;

import com.dortevo.youtubeapi.next.v2.impl.MediaItemMetadataImpl;

import kotlin.jvm.functions.Function0;

public final class MediaItemMetadataSupplier2 implements Function0 {
    public final int mode;
    public final MediaItemMetadataImpl metadata;

    public MediaItemMetadataSupplier2(MediaItemMetadataImpl mediaItemMetadataImpl, int mode) {
        this.mode = mode;
        this.metadata = mediaItemMetadataImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return MediaItemMetadataImpl.w(this.metadata);
            default:
                return MediaItemMetadataImpl.y(this.metadata);
        }
    }
}
