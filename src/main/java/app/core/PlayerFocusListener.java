/*
 * Reacts to focus changes on the player screen. When focus is lost while monitoring is on, it
 * turns monitoring off, hides the controls and schedules the auto-hide; gaining focus changes
 * nothing.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import java.util.List;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class PlayerFocusListener implements View.OnFocusChangeListener {
    public final PlayerActivity activity;

    public PlayerFocusListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }
    @Override
    public final void onFocusChange(View view, boolean z) {
        if (!z) {
            PlayerActivity playerActivity = this.activity;
            // Clearing the flag first means a second focus loss does nothing until monitoring is
            // turned back on.
            if (playerActivity.isMonitoring) {
                playerActivity.isMonitoring = false;
                PlayerLayoutHolder playerLayoutHolder = playerActivity.binding;
                if (playerLayoutHolder != null) {
                    // 8 is View.GONE.
                    playerLayoutHolder.controls.setVisibility(8);
                    playerActivity.scheduleAutoHide();
                    return;
                } else {
                    // A null binding throws UninitializedPropertyAccessException instead of hiding
                    // anything.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return;
        }
        List list = PlayerActivity.PLAYBACK_SPEEDS;
    }
}
