/*
 * Media3 consumer that tells one MediaSourceEventListener that a load was canceled, passing the
 * dispatcher's window index and period id together with the captured load info and load data.
 */
package app.core;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class LoadEventNotifier implements Consumer {
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public LoadEventNotifier(MediaSourceEventListener.EventDispatcher dispatcher, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
        this.dispatcher = dispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    /**
     * The argument must be a MediaSourceEventListener; the dispatcher's fields are read when
     * accept runs, not when the notifier is built.
     */
    @Override
    public final void accept(Object obj) {
        ((MediaSourceEventListener) obj).onLoadCanceled(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId, this.loadEventInfo, this.mediaLoadData);
    }
}
