/*
 * Runnable that picks one of five actions from its kind code and applies it to the target object.
 * The target must be of the type that branch casts to, or the cast throws.
 */
package app.core;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.dortevo.youtubeapi.playlistgroups.PlaylistGroupServiceImpl;

import tss.t.youtube.tv.ui.channel.ChannelActivity;

public final class ActionRunnable3 implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((ChannelActivity) target).runDeferred();
                return;
            }
            case 1: {
                PlaylistGroupServiceImpl.c((PlaylistGroupServiceImpl) target);
                return;
            }
            case 2: {
                // Calls a private SphericalGLSurfaceView method on the target through reflection.
                // A missing method or a failed invocation is rethrown as IllegalStateException
                // with the reflective exception as cause.
                try { java.lang.reflect.Method m = SphericalGLSurfaceView.class.getDeclaredMethod("lambda$onDetachedFromWindow$0"); m.setAccessible(true); m.invoke(target); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
            }
            case 3: {
                ((Toolbar) target).invalidateMenu();
                return;
            }
            default: {
                // Any kind outside 0 to 3 lands here, e.g. 7. The pending action is cleared before
                // it runs, so a second run of the same holder finds null and does nothing.
                ActionHolder holder = (ActionHolder) target;
                kotlin.jvm.functions.Function0 action = holder.pendingAction;
                holder.pendingAction = null;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
        }
    }
}
