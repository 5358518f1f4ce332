/*
 * A Runnable that holds one target and makes one of several deferred calls on it, with kind
 * choosing which call run() makes. Kinds 0 to 2 call a private method by reflection, 3 updates the
 * player's bottom panel, 4 to 6 pass the target to static helpers, and any other value calls
 * dispatch(). The target's runtime type must match the kind, or a cast or reflective call fails.
 */
package app.core;

import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.ui.DefaultTimeBar;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.transport.TransportManager;
import com.dortevo.youtubeapi.app.potokennp2.generators.PoTokenWebView2;
import com.dortevo.youtubeapi.app.potokennp2.generators.PoTokenWebView4;

import java.util.List;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                // The no-argument method is looked up by exact name and made accessible on every
                // run. A missing method, denied access or an exception thrown inside it is
                // rethrown as IllegalStateException that wraps the reflective exception.
                try { java.lang.reflect.Method m = DefaultTimeBar.class.getDeclaredMethod("lambda$new$0"); m.setAccessible(true); m.invoke(target); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                break;
            case 1:
                try { java.lang.reflect.Method m = FirebaseMessaging.class.getDeclaredMethod("lambda$new$2"); m.setAccessible(true); m.invoke(target); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                break;
            case 2:
                try { java.lang.reflect.Method m = PlaybackVideoGraphWrapper.class.getDeclaredMethod("lambda$flush$1"); m.setAccessible(true); m.invoke(target); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                break;
            case 3:
                PlayerActivity playerActivity = (PlayerActivity) target;
                List playbackSpeeds = PlayerActivity.PLAYBACK_SPEEDS;
                playerActivity.updateBottomPanel(false);
                break;
            case 4:
                PoTokenWebView2.e((PoTokenWebView2) target);
                break;
            case 5:
                PoTokenWebView4.c((PoTokenWebView4) target);
                break;
            case 6:
                TransportManager.e((TransportManager) target);
                break;
            // This branch handles every kind above 6 and any negative kind, so the target must
            // then implement Dispatchable.
            default:
                ((Dispatchable) target).dispatch();
                break;
        }
    }
}
