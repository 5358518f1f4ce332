/*
 * Serves two unrelated callback roles through three untyped fields whose meaning depends on which
 * interface method is called. As a media3 listener consumer, dispatcher is an EventDispatcher and
 * the other two are load info and media data. As a Tasks continuation, dispatcher is a
 * ConfigRealtimeHttpClient and the other two are Tasks.
 */
package app.core;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

public final class ContinuationLoadNotifier implements Continuation, Consumer {
    public final Object dispatcher;
    public final Object loadInfo;
    public final Object mediaData;

    public ContinuationLoadNotifier(Object dispatcher, Object loadInfo, Object mediaData) {
        this.dispatcher = dispatcher;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
    }

    @Override
    public void accept(Object listener) {
        // The listener receives the dispatcher's window index and media period id together with
        // the stored load details.
        MediaSourceEventListener.EventDispatcher eventDispatcher =
                (MediaSourceEventListener.EventDispatcher) dispatcher;
        ((MediaSourceEventListener) listener).onLoadCompleted(
                eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId,
                (LoadEventInfo) loadInfo, (MediaLoadData) mediaData);
    }

    @Override
    public Object then(Task task) {
        // The task passed in is ignored and the two stored tasks are forwarded instead.
        return ConfigRealtimeHttpClient.b(
                (ConfigRealtimeHttpClient) dispatcher, (Task) loadInfo, (Task) mediaData);
    }
}
