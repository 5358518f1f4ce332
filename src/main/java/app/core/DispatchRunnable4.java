/*
 * Packs several unrelated tasks into one Runnable, where kind selects the task and the cast
 * applied to target, so it can be posted to a handler or a view. The tasks are: release an ad
 * dialog's player, hide a player overlay at once, invoke a private ComponentDialog method through
 * reflection, refresh item decorations, raise an AtomicBoolean flag, open the audio track menu,
 * write a startup profile, and call the notifications service.
 */
package app.core;

import android.content.Context;

import androidx.activity.ComponentDialog;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.profileinstaller.ProfileInstaller;

import com.garvolor.player.CobaltPlayerActivity;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.youtubeapi.service.YouTubeNotificationsService;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import java.util.concurrent.atomic.AtomicBoolean;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                AdOverlayDialog adOverlayDialog = (AdOverlayDialog) this.target;
                ExoPlayer exoPlayer = adOverlayDialog.player;
                if (exoPlayer != null) {
                    exoPlayer.release();
                }
                // Clearing the field after release means a second run finds null and skips
                // release, and the dialog keeps no reference to the player.
                adOverlayDialog.player = null;
                break;
            case 1:
                CobaltPlayerActivity.hideOverlayImmediately((CobaltPlayerActivity) this.target);
                break;
            case 2:
                // Any reflection failure, such as a missing method or a denied access, is rethrown
                // as an IllegalStateException.
                try { java.lang.reflect.Method m = ComponentDialog.class.getDeclaredMethod("onBackPressedDispatcher_delegate$lambda$0$0", ComponentDialog.class); m.setAccessible(true); m.invoke(null, this.target); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                break;
            case 3:
                int i = DpadRecyclerView.a;
                DpadRecyclerView dpadRecyclerView = (DpadRecyclerView) this.target;
                // Decorations are invalidated only when no layout pass is running and the scroll
                // state is idle (0). Otherwise a new task of the same kind is posted, and this
                // repeats until both conditions hold.
                if (!dpadRecyclerView.isComputingLayout() && dpadRecyclerView.getScrollState() == 0) {
                    dpadRecyclerView.invalidateItemDecorations();
                    return;
                } else {
                    // Retry once the layout pass or scroll has finished
                    dpadRecyclerView.post(new DispatchRunnable4(dpadRecyclerView, 3));
                    return;
                }
            case 4:
                ((AtomicBoolean) this.target).set(true);
                break;
            case 5:
                ((PlayerActivity) this.target).showAudioTrackMenu();
                break;
            case 6:
                // The Context is handed straight to ProfileInstaller.writeProfile.
                ProfileInstaller.writeProfile((Context) this.target);
                break;
            // Any kind other than 0 to 6 casts target to MediaItem.
            default:
                YouTubeNotificationsService.a((MediaItem) this.target);
                break;
        }
    }
}
