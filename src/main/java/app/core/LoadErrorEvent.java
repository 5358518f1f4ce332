/*
 * Delivers one load-error notification to analytics listeners: the constructor captures the event
 * time, load info, media data, error and cancel flag, and invoke forwards them to onLoadError on
 * each listener passed in by the ListenerSet.
 */
package app.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;

public final class LoadErrorEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException error;
    /**
     * Passed as the final onLoadError argument, telling the listener whether the load was canceled
     * rather than failed outright.
     */
    public final boolean wasCanceled;

    public LoadErrorEvent(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean flag) {
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = flag;
    }

    @Override
    public final void invoke(Object listener) {
        IOException error = this.error;
        ((AnalyticsListener) listener).onLoadError(this.eventTime, this.loadEventInfo, this.mediaLoadData, error, this.wasCanceled);
    }
}
