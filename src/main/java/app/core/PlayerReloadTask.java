/*
 * Task that either rebuilds the current player in place or requests the current video again,
 * depending on reload. Neither path runs once the activity is finishing or destroyed. The reload
 * path restarts the same media at its current position and resumes play only if it was playing.
 * The other path counts attempts in playlistPosition, stops after two, and asks the view model to
 * load currentVideoId again from the saved position.
 */
package app.core;

import android.util.Log;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.Player;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class PlayerReloadTask implements Runnable {
    public final PlayerActivity activity;
    public final boolean reload;

    public PlayerReloadTask(PlayerActivity playerActivity, boolean z) {
        this.activity = playerActivity;
        this.reload = z;
    }

    @Override
    public final void run() {
        PlayerActivity playerActivity = activity;
        if (playerActivity.isFinishing() || playerActivity.isDestroyed()) return;

        if (reload) {
            playerActivity.resetUiState();
            Player localPlayer = playerActivity.player;
            if (localPlayer != null) {
                // The position and the playing flag are read before stop(), so the same values can
                // be restored after prepare().
                long load = localPlayer.getCurrentPosition();
                BasePlayer localBasePlayer = (BasePlayer) localPlayer;
                boolean current = localBasePlayer.isPlaying();
                localPlayer.stop();
                localPlayer.prepare();
                localBasePlayer.seekTo(load);
                // A paused player stays paused after the seek; only a player that was playing gets
                // playWhenReady set again.
                if (!current) return;
                localBasePlayer.setPlayWhenReady(true);
                return;
            }
        } else {
            int i = playerActivity.playlistPosition;
            // Values 0 and 1 allow a retry and are raised to 1 and 2. At 2, the loading indicator
            // is cleared and nothing is loaded.
            if (i >= 2) {
                Log.w("PlayerActivity", "Max reload retries reached, giving up");
                playerActivity.setLoading(false);
                return;
            }
            playerActivity.playlistPosition = i + 1;

            String videoId = playerActivity.currentVideoId;
            if (videoId != null) {
                Player localPlayer = playerActivity.player;
                long safeOffset = localPlayer != null ? localPlayer.getCurrentPosition() : 0;
                // A position of 0, or no player at all, leaves any earlier resumePositionMs
                // unchanged instead of overwriting it.
                if (safeOffset > 0L) {
                    playerActivity.resumePositionMs = safeOffset;
                }

                playerActivity.loadedVideoUrl = null;
                playerActivity.setLoading(true);

                // isOptionsOpen chooses the second argument passed to loadVideo.
                if (playerActivity.isOptionsOpen) {
                    playerActivity.getPlayerViewModel().loadVideo(videoId, true);
                    return;
                } else {
                    playerActivity.getPlayerViewModel().getClass();
                    playerActivity.getPlayerViewModel().loadVideo(videoId, false);
                }
            }
        }
    }
}
