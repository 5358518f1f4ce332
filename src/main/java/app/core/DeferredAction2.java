/*
 * Runs one of five deferred actions picked by id, casting data to whatever that action needs. Id 0
 * fires and clears a pending update on a comments panel. Ids 1 to 3 call private methods of
 * AndroidX and Media3 classes through reflection. Any other id passes data as a String to a static
 * YouTubeCommentsService method.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

import com.dortevo.youtubeapi.service.YouTubeCommentsService;

/**
 * Một Runnable dùng chung; trường {@code id} phân biệt từng hành động.
 */
public final class DeferredAction2 implements Runnable {

    public final int id;
    public final Object data;

    public DeferredAction2(Object obj, int i) {
        this.id = i;
        this.data = obj;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                CommentsPanel panel = (CommentsPanel) this.data;
                // The field is cleared before the callback runs, so posting this runnable twice
                // fires a given callback only once.
                DeferredCall timerCallback = panel.pendingUpdate;
                panel.pendingUpdate = null;
                if (timerCallback != null) {
                    timerCallback.invoke();
                    return;
                }
                return;
            case 1:
                // Any reflective failure, such as a missing or renamed method, is rethrown as
                // IllegalStateException rather than ignored; cases 2 and 3 work the same way.
                try { java.lang.reflect.Method m = ComponentActivity.class.getDeclaredMethod("onBackPressedDispatcher_delegate$lambda$0$0", ComponentActivity.class); m.setAccessible(true); m.invoke(null, (FragmentActivity) this.data); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
            case 2:
                try { java.lang.reflect.Method m = DefaultAudioSink.class.getDeclaredMethod("lambda$maybeAddAudioOutputProviderListener$0"); m.setAccessible(true); m.invoke(this.data); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
            case 3:
                try { java.lang.reflect.Method m = ProcessLifecycleOwner.class.getDeclaredMethod("delayedPauseRunnable$lambda$0", ProcessLifecycleOwner.class); m.setAccessible(true); m.invoke(null, this.data); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
            default:
                YouTubeCommentsService.a((String) this.data);
                return;
        }
    }
}
