/*
 * Runnable whose run method acts on a PlayerActivity according to the mode it was built with. Mode
 * 0 restarts the timer that hides the player controls; any other mode hides the seek row.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class ControlsRunnable implements Runnable {
    public final int mode;
    public final PlayerActivity activity;

    public ControlsRunnable(PlayerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 removes any pending hide task before posting it again, so repeated calls push the
        // hide back by 7000 ms instead of queuing several. While controls are locked, nothing is
        // posted.
        switch (this.mode) {
            case 0:
                PlayerActivity playerActivity = this.activity;
                boolean isControlsLocked = playerActivity.isControlsLocked;
                PlayerActivityTask2 playerActivityTask = playerActivity.hideControlsRunnable;
                Handler handler = playerActivity.mainHandler;
                if (!isControlsLocked) {
                    handler.removeCallbacks(playerActivityTask);
                    handler.postDelayed(playerActivityTask, 7000L);
                    break;
                } else {
                    break;
                }
            default:
                PlayerLayoutHolder playerLayoutHolder = this.activity.binding;
                if (playerLayoutHolder != null) {
                    // 8 is View.GONE. An unset binding raises Kotlin's uninitialized-property
                    // exception instead of hiding the row.
                    playerLayoutHolder.seekRow.setVisibility(8);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
