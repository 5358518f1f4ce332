/*
 * Packs one of six deferred calls into a single Runnable, and the kind set at construction picks
 * the target that receives the two stored objects when run executes. Kinds 0, 2 and 4 reach
 * private methods of WorkManager's ConstraintTracker, Chromium's NetworkChangeNotifierAutoDetect
 * and Media3's video event dispatcher through reflection. Kinds 1 and 3, and every other value,
 * call static helpers directly.
 */
package app.core;

import androidx.media3.common.VideoSize;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.dortevo.youtubeapi.app.potokennp2.generators.PoTokenWebView;
import com.dortevo.youtubeapi.service.YouTubeMediaItemService;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.chromium.net.NetworkChangeNotifierAutoDetect;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The two objects must match the types that the chosen kind casts to; a mismatch only shows up
     * when run executes, as ClassCastException.
     */
    public DispatchRunnable2(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind 1, so run passes the CrashlyticsCore and the Throwable to CrashlyticsCore.f.
     */
    public DispatchRunnable2(CrashlyticsCore crashlyticsCore, Throwable th) {
        this.kind = 1;
        Map map = Collections.EMPTY_MAP;
        this.first = crashlyticsCore;
        this.second = th;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Static method, so the receiver is null and the list and tracker are its two
                // arguments; a failed lookup or invocation is rethrown as IllegalStateException.
                try { java.lang.reflect.Method m = ConstraintTracker.class.getDeclaredMethod("_set_state_$lambda$4$lambda$3", List.class, ConstraintTracker.class); m.setAccessible(true); m.invoke(null, this.first, this.second); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
            case 1:
                CrashlyticsCore crashlyticsCore = (CrashlyticsCore) this.first;
                Throwable th = (Throwable) this.second;
                Map map = Collections.EMPTY_MAP;
                CrashlyticsCore.f(crashlyticsCore, th);
                return;
            case 2:
                // Instance method: first is the receiver and second is the Runnable argument.
                try { java.lang.reflect.Method m = NetworkChangeNotifierAutoDetect.class.getDeclaredMethod("lambda$runOnThread$0", Runnable.class); m.setAccessible(true); m.invoke(this.first, this.second); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
            case 3:
                PoTokenWebView.c((PoTokenWebView) this.first, (String) this.second);
                return;
            case 4:
                // first is the event dispatcher that receives the call and second is the VideoSize
                // passed to it.
                try { java.lang.reflect.Method m = androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.class.getDeclaredMethod("lambda$videoSizeChanged$5", VideoSize.class); m.setAccessible(true); m.invoke(this.first, this.second); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
            // Every kind above 4 ends up here.
            default:
                YouTubeMediaItemService.A((YouTubeMediaItemService) this.first, (String) this.second);
                return;
        }
    }
}
