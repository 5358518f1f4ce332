/*
 * Handles D-pad key events for two screens, with kind choosing the target. Kind 0 treats the
 * target as a MainFragment, and DPAD_LEFT opens the navigation panel. Any other kind treats it as
 * a PlayerActivity. There, DPAD_LEFT and DPAD_RIGHT show a seek row while held and seek to the
 * progress bar position when released, and DPAD_CENTER and ENTER toggle playback. Unhandled keys
 * return false so normal dispatch continues.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.Player;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class KeyHandler implements View.OnKeyListener {
    /**
     * 0 means target is a MainFragment; any other value means it is a PlayerActivity.
     */
    public final int kind;
    public final Object target;

    public KeyHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                MainFragment mainFragment = (MainFragment) this.target;
                Object obj = MainFragment.companion;
                // DPAD_LEFT
                if (i != 21) {
                    return false;
                }
                // Action 0 is ACTION_DOWN: the panel opens on key-down, and the key-up is still
                // consumed so nothing else reacts to it.
                if (keyEvent.getAction() != 0) {
                    return true;
                }
                EmptyStateBinding emptyStateBinding = mainFragment.binding;
                Intrinsics.checkNotNull(emptyStateBinding);
                emptyStateBinding.navigationPanel.expand();
                return true;
            default:
                PlayerActivity playerActivity = (PlayerActivity) this.target;
                List list = PlayerActivity.PLAYBACK_SPEEDS;
                // DPAD_LEFT / DPAD_RIGHT seek, DPAD_CENTER / ENTER toggle playback
                if (i != 21 && i != 22) {
                    if (i != 23 && i != 66) {
                        return false;
                    }
                    if (keyEvent.getAction() != 0) return true; // one toggle per press: the key-up is consumed
                    playerActivity.togglePlayPause();
                    // Ends any seek in progress, so a later key-up does not trigger a seek.
                    playerActivity.isMonitoring = false;
                    PlayerLayoutHolder binding = playerActivity.binding;
                    if (binding != null) {
                        // 8 is View.GONE; the seek row is hidden and the auto-hide timer restarts.
                        binding.seekRow.setVisibility(8);
                        playerActivity.scheduleAutoHide();
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // On key-down the auto-hide callback is cancelled so the controls stay up while
                // seeking, and the seek row is shown (0 is View.VISIBLE).
                if (keyEvent.getAction() == 0) {
                    playerActivity.isMonitoring = true;
                    playerActivity.mainHandler.removeCallbacks(playerActivity.hideControlsRunnable);
                    PlayerLayoutHolder binding = playerActivity.binding;
                    if (binding != null) {
                        binding.seekRow.setVisibility(0);
                        // Returns false so the key still reaches the default handling.
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (keyEvent.getAction() != 1 || !playerActivity.isMonitoring) {
                    return false;
                } else {
                    PlayerLayoutHolder binding = playerActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ProgressBar progressBar = binding.progressBar;
                    Player player = playerActivity.player;
                    // Progress is read as a percentage: duration 200000 ms at progress 25 seeks to
                    // 200000 * 25 / 100 = 50000 ms. With no player the seek is skipped, and the
                    // key-up is still not consumed.
                    if (player != null) {
                        ((BasePlayer) player).seekTo((player.getDuration() * ((long) progressBar.getProgress())) / 100);
                        return false;
                    }
                    return false;
                }
        }
    }
}
