/*
 * Delivers one downstream format change to a media source listener: each accept call forwards the
 * captured load data together with the dispatcher's window index and media period id.
 */
package app.core;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class DownstreamFormatChangedConsumer implements Consumer {
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final MediaLoadData loadData;

    public DownstreamFormatChangedConsumer(
            MediaSourceEventListener.EventDispatcher dispatcher, MediaLoadData loadData) {
        this.dispatcher = dispatcher;
        this.loadData = loadData;
    }

    /**
     * The dispatcher's fields are read when accept runs, not when this object is built.
     */
    @Override
    public final void accept(Object obj) {
        ((MediaSourceEventListener) obj)
                .onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadData);
    }
}
