/*
 * Holds a DRM response's byte data and load event info, taken from a builder made with the
 * byte-array constructor; other builders fail the casts.
 */
package androidx.media3.exoplayer.drm;

import androidx.media3.exoplayer.source.LoadEventInfo;

public final class MediaDrmCallback$Response {

    public final byte[] data;

    public final LoadEventInfo loadEventInfo;

    public MediaDrmCallback$Response(MediaDrmCallback$Response$Builder builder) {
        data = (byte[]) builder.data;
        loadEventInfo = (LoadEventInfo) builder.loadEventInfo;
    }
}
