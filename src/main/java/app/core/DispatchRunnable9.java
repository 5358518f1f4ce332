/*
 * Runnable with three untyped arguments and a type code that selects one forwarding call on run.
 * Type 0 passes a trace metric and process state to TransportManager.c, and type 1 reflectively
 * calls the video dispatcher's private inputFormatChanged lambda with a format and reuse
 * evaluation. Any other type calls YouTubeMediaItemService.c with two strings. A cast that does
 * not match the code fails with ClassCastException.
 */
package app.core;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;
import com.dortevo.youtubeapi.service.YouTubeMediaItemService;

import okhttp3.internal.cache.CacheStrategy;

public final class DispatchRunnable9 implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable9(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                TransportManager.c((TransportManager) this.first, (TraceMetric) this.second, (ApplicationProcessState) this.third);
                break;
            case 1:
                // A failed lookup or invocation surfaces as an IllegalStateException that wraps
                // the reflective exception.
                try { java.lang.reflect.Method m = androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.class.getDeclaredMethod("lambda$inputFormatChanged$2", Format.class, DecoderReuseEvaluation.class); m.setAccessible(true); m.invoke(this.first, this.second, this.third); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                break;
            default:
                YouTubeMediaItemService.c((YouTubeMediaItemService) this.first, (String) this.second, (String) this.third);
                break;
        }
    }
}
