/*
 * Playback analytics listener that turns media loader events into two callbacks: one runs after
 * every completed load, and the other receives load errors that are not traced to an HTTP response
 * code. Load errors are also written to the log, and bandwidth estimates are accepted at most once
 * every ten seconds. Every other overridden event does nothing.
 */
package app.core;

import android.util.Log;

import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;
import java.util.Iterator;

import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

/**
 * Logs load errors, forwards load completions and reports load errors that are not caused by an
 * HTTP response code.
 */
public final class PlayerStatsListener implements AnalyticsListener {

    public final PlayerErrorHandler errorCallback;
    public final LoadCompleteCallback loadCompleteCallback;
    /**
     * Wall-clock time of the last accepted bandwidth estimate. It is zero until the first
     * estimate, so that first one always passes the throttle.
     */
    public long lastBandwidthLogMillis;

    public PlayerStatsListener(PlayerErrorHandler errorCallback, LoadCompleteCallback loadCompleteCallback) {
        this.errorCallback = errorCallback;
        this.loadCompleteCallback = loadCompleteCallback;
    }

    @Override public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {}
    @Override public void onPlayerError(EventTime eventTime, PlaybackException error) {}

    @Override public void onEvents(Player player, Events events) {}

    @Override public void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {}

    @Override
    public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        loadCompleteCallback.invoke();
    }

    @Override
    public void onLoadError(EventTime eventTime, LoadEventInfo load, MediaLoadData media, IOException ex, boolean wasCanceled) {
        String message = ex.getMessage();
        // The message is cut to its first 120 characters; a null message prints as null.
        Log.w("PlayerStats", "load error (type " + media.dataType + "): " + ex.getClass().getSimpleName() + ": " + (message != null ? StringsKt.take(message, 120) : null));
        boolean isHttpError = false;
        // Walk the error and its chain of causes.
        for (Iterator iterator = SequencesKt.generateSequence(ex, new ItemMapper(4)).iterator(); iterator.hasNext();) {
            Throwable t = (Throwable) iterator.next();
            if (t instanceof HttpDataSource.InvalidResponseCodeException) { isHttpError = true; break; }
        }
        // Errors with an InvalidResponseCodeException anywhere in the sequence are only logged.
        // All other errors, canceled loads included, reach errorCallback with the original
        // exception.
        if (!isHttpError) errorCallback.invoke(ex);
    }

    @Override
    public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        long now = System.currentTimeMillis();
        // Example: if the last accepted estimate was at 20000 ms, one arriving at 25000 ms returns
        // here, while one at 30000 ms is accepted and becomes the new reference time.
        if (now - lastBandwidthLogMillis < 10000L) return;
        lastBandwidthLogMillis = now;
        long kbps = bitrateEstimate / 1000;
        long kb = totalBytesLoaded / 1024;
    }

    @Override public void onVideoInputFormatChanged(EventTime eventTime, Format format, androidx.media3.exoplayer.DecoderReuseEvaluation evaluation) {}
    @Override public void onAudioInputFormatChanged(EventTime eventTime, Format format, androidx.media3.exoplayer.DecoderReuseEvaluation evaluation) {}
    @Override public void onPositionDiscontinuity(EventTime eventTime, int reason) {}
    @Override public void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {}
    @Override public void onVideoDisabled(EventTime eventTime, DecoderCounters counters) {}
}
