/*
 * Refreshes playback progress while the player is playing, as a tick that reschedules itself on
 * the activity's main handler. Each tick with a positive duration updates the shorts progress bar,
 * the main progress bar and the elapsed-time label. Near the end of playback it reports the next
 * item once, and it saves progress when more than a minute has passed since the last autosave. It
 * reposts itself whether or not it did any work.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.Player;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class PlayerProgressUpdater implements Runnable {
    public final PlayerActivity activity;

    public PlayerProgressUpdater(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlayerActivity playerActivity = this.activity;
        Player player = playerActivity.player;
        // Updates are skipped when there is no player, when isMonitoring is set, or when the
        // player is not playing.
        if (player != null && !playerActivity.isMonitoring && ((BasePlayer) player).isPlaying()) {
            long currentPosition = player.getCurrentPosition();
            long duration = player.getDuration();
            // A zero or unknown duration skips the update, which also keeps the divisions below
            // from dividing by zero.
            if (duration > 0) {
                if (playerActivity.isShortsMode()) {
                    GlideOptionsHolder glideOptionsHolder = playerActivity.shortsUi;
                    if (glideOptionsHolder != null && duration > 0) {
                        // Permille scale: 30000 ms of 120000 ms gives 250, and coerceIn keeps the
                        // value within 0..1000 if the position passes the duration.
                        glideOptionsHolder.binding.progress.setProgress(kotlin.ranges.RangesKt.coerceIn((int) ((currentPosition * 1000) / duration), 0, 1000));
                    }
                }
                PlayerLayoutHolder playerLayoutHolder = playerActivity.binding;
                PlayerLayoutHolder playerLayoutHolder2 = null;
                if (playerLayoutHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    playerLayoutHolder = null;
                }
                // Percent scale, not clamped: 30000 of 120000 gives 25.
                playerLayoutHolder.progressBar.setProgress((int) ((currentPosition * 100) / duration));
                PlayerLayoutHolder playerLayoutHolder3 = playerActivity.binding;
                if (playerLayoutHolder3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    playerLayoutHolder2 = playerLayoutHolder3;
                }
                playerLayoutHolder2.elapsed.setText(PlayerActivity.formatDuration(currentPosition));
                // Within 15 s of the end, for example at 106000 of 120000 ms, the next item's id
                // is reported once; isSeekPending blocks further reports.
                if (!playerActivity.isSeekPending && duration - currentPosition <= 15000) {
                    MediaItem nextMediaItem = playerActivity.getNextMediaItem();
                    String videoId = nextMediaItem != null ? nextMediaItem.getVideoId() : null;
                    if (videoId != null) {
                        playerActivity.isSeekPending = true;
                        playerActivity.getPlayerViewModel().reportWatch(videoId, nextMediaItem.getClickTrackingParams());
                    }
                }
                // Saves again once more than 60 s have passed since lastAutoSaveTime.
                if (System.currentTimeMillis() - playerActivity.lastAutoSaveTime > 60000) {
                    playerActivity.reportProgress();
                }
            }
        }
        // Ticks every 250 ms only in shorts mode on non-TV devices, and every 1 s otherwise.
        playerActivity.mainHandler.postDelayed(this, playerActivity.isShortsMode() && !playerActivity.isTvDevice() ? 250L : 1000L);
    }
}
