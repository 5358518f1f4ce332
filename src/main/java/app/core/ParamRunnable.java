/*
 * Packs a target, a time and an argument into a Runnable whose run dispatches on kind. Kind 0
 * forwards them to CrashlyticsCore's static a, kind 1 to PoTokenWebView's static d, and any other
 * value invokes a private method on the video renderer event dispatcher by reflection. The first
 * constructor always sets kind 0; the second lets the caller choose.
 */
package app.core;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.dortevo.youtubeapi.app.potokennp2.generators.PoTokenWebView;

import okhttp3.internal.cache.CacheStrategy;

public final class ParamRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final long time;
    public final Object argument;

    public ParamRunnable(CrashlyticsCore target, long time, String argument) {
        this.kind = 0;
        this.target = target;
        this.time = time;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CrashlyticsCore.a((CrashlyticsCore) this.target, this.time, (String) this.argument);
                return;
            case 1:
                PoTokenWebView.d((PoTokenWebView) this.target, (String) this.argument, this.time);
                return;
            default:
                // Every kind other than 0 or 1 lands here. A reflection failure, such as the
                // method being absent, surfaces as an IllegalStateException wrapping the cause
                // rather than being swallowed.
                try { java.lang.reflect.Method m = androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.class.getDeclaredMethod("lambda$renderedFirstFrame$6", Object.class, long.class); m.setAccessible(true); m.invoke(this.target, this.argument, this.time); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
        }
    }

    /**
     * The argument order differs from the other constructor: target, argument, time, then kind.
     */
    public ParamRunnable(Object target, Object argument, long time, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.time = time;
    }
}
