/*
 * Captures the time, load info and media data of a finished media load, so a ListenerSet can
 * deliver the same onLoadCompleted call to each AnalyticsListener it holds.
 */
package app.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class LoadCompletedEvent implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public LoadCompletedEvent(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    /**
     * Receives one listener per call, and each must be an AnalyticsListener or the cast throws.
     */
    @Override
    public final void invoke(Object obj) {
        MediaLoadData mediaLoadData = this.mediaLoadData;
        ((AnalyticsListener) obj).onLoadCompleted(this.eventTime, this.loadEventInfo, mediaLoadData);
    }
}
