/*
 * Click handler for two player buttons, chosen by kind. Kind 0 jumps ten seconds forward and then
 * calls scheduleAutoHide; any other kind opens the description through showDescription.
 */
package app.core;

import android.view.View;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.C;
import androidx.media3.common.Player;

import java.util.List;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayerActivity activity;

    public PlayerClickListener(PlayerActivity playerActivity, int kind) {
        this.kind = kind;
        this.activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity playerActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Skip ten seconds forward, but not past the end
                Player player = playerActivity.player;
                // When the duration is C.TIME_UNSET, the seek target is not clamped; otherwise, at
                // 55 s into a 60 s item, the seek goes to 60 s rather than 65 s.
                if (player != null) {
                    ((BasePlayer) player).seekTo(player.getDuration() == C.TIME_UNSET ? player.getCurrentPosition() + 10000 : Math.min(player.getDuration(), player.getCurrentPosition() + 10000));
                }
                // Runs even when there is no player, so every press calls scheduleAutoHide.
                playerActivity.scheduleAutoHide();
                break;
            default:
                List playbackSpeeds = PlayerActivity.PLAYBACK_SPEEDS;
                playerActivity.showDescription();
                break;
        }
    }
}
