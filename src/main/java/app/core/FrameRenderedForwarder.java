/*
 * Adapts the platform codec's frame-rendered callback to the Media3 adapter listener: each
 * rendered frame is passed on with the same timestamps, but with the wrapping adapter in place of
 * the raw MediaCodec, which is dropped.
 */
package app.core;

import android.media.MediaCodec;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;

public final class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener {
    public final MediaCodecAdapter.OnFrameRenderedListener frameListener;
    public final SynchronousMediaCodecAdapter adapter;

    public FrameRenderedForwarder(SynchronousMediaCodecAdapter adapter, MediaCodecAdapter.OnFrameRenderedListener frameListener) {
        this.frameListener = frameListener;
        this.adapter = adapter;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long systemTimeNs) {
        frameListener.onFrameRendered(adapter, presentationTimeUs, systemTimeNs);
    }
}
