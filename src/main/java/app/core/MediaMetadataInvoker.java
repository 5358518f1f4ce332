/*
 * Zero-argument function bound to one metadata object that returns, on each invoke, the result of
 * one of three static accessors: z for kind 0, D for kind 1, and H for any other value, including
 * negatives.
 */
package app.core;

import com.dortevo.youtubeapi.next.v2.impl.MediaItemMetadataImpl;

import kotlin.jvm.functions.Function0;

public final class MediaMetadataInvoker implements Function0 {
    public final int kind;
    public final MediaItemMetadataImpl metadata;

    public MediaMetadataInvoker(MediaItemMetadataImpl metadata, int kind) {
        this.kind = kind;
        this.metadata = metadata;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return MediaItemMetadataImpl.z(metadata);
            }
            case 1: {
                return MediaItemMetadataImpl.D(metadata);
            }
            default: {
                return MediaItemMetadataImpl.H(metadata);
            }
        }
    }
}
