/*
 * Lazily reads one value from a MediaItemMetadataImpl: the selector chosen at construction decides
 * which static accessor invoke calls on the captured metadata.
 */
package app.core;

import com.dortevo.youtubeapi.next.v2.impl.MediaItemMetadataImpl;

import kotlin.jvm.functions.Function0;

public final class MediaItemMetadataGetter2 implements Function0 {

    public final MediaItemMetadataImpl metadata;
    public final int selector;

    public MediaItemMetadataGetter2(MediaItemMetadataImpl mediaItemMetadataImpl, int i) {
        this.selector = i;
        this.metadata = mediaItemMetadataImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 calls j; any other value calls F.
        switch (this.selector) {
            case 0:
                return MediaItemMetadataImpl.j(this.metadata);
            default:
                return MediaItemMetadataImpl.F(this.metadata);
        }
    }
}
