/*
 * Carries one load-started event for delivery to each MediaSourceEventListener of a media3 event
 * dispatcher. Load info, media load data and retry count are fixed at construction. accept casts
 * its argument to a listener and calls onLoadStarted with these values and the dispatcher's window
 * index and media period id.
 */
package app.core;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class LoadStartedNotifier implements Consumer {
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final int retryCount;

    public LoadStartedNotifier(MediaSourceEventListener.EventDispatcher mediaSourceEventListener$EventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.dispatcher = mediaSourceEventListener$EventDispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.retryCount = i;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Window index and media period id are read from the dispatcher when accept runs, not
        // copied at construction.
        MediaSourceEventListener.EventDispatcher mediaSourceEventListener$EventDispatcher = this.dispatcher;
        ((MediaSourceEventListener) obj).onLoadStarted(mediaSourceEventListener$EventDispatcher.windowIndex, mediaSourceEventListener$EventDispatcher.mediaPeriodId, this.loadEventInfo, this.mediaLoadData, this.retryCount);
    }
}
