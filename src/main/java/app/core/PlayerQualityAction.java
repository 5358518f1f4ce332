/*
 * A no-argument callback that applies a chosen VideoQuality for a player activity. It logs the
 * choice, saves it as the preference and selects it on the player. It then checks whether the
 * player's list of qualities contains one with the same height.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class PlayerQualityAction implements Function0 {
    public final PlayerActivity activity;
    public final ExoPlayer player;
    public final VideoQuality track;

    public PlayerQualityAction(VideoQuality videoQuality, PlayerActivity playerActivity, ExoPlayer exoPlayer) {
        this.track = videoQuality;
        this.activity = playerActivity;
        this.player = exoPlayer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List playbackSpeeds = PlayerActivity.PLAYBACK_SPEEDS;
        VideoQuality videoQuality = this.track;
        String label = videoQuality.label();
        PlayerActivity playerActivity = this.activity;
        // Logs the quality's label under "quality" with the current video id before anything is
        // changed.
        AnalyticsLogger.track(8, label, "quality", playerActivity.currentVideoId, null);
        playerActivity.saveQualityPreference(videoQuality);
        ExoPlayer exoPlayer = this.player;
        // Selection happens after the preference is saved, so the saved value is already stored by
        // the time the player switches.
        PlayerHelper.selectQuality(playerActivity, exoPlayer, videoQuality);
        List qualities = PlayerHelper.getVideoQualities(exoPlayer);
        // Returns as soon as any listed quality has the same height. With an empty list or no
        // match, control falls through to the video-id check below.
        if (!qualities.isEmpty()) {
            Iterator it = qualities.iterator();
            while (it.hasNext()) {
                if (((VideoQuality) it.next()).height == videoQuality.height) {
                    return Unit.INSTANCE;
                }
            }
        }
        if (playerActivity.currentVideoId != null) {
            playerActivity.getPlayerViewModel().getClass();
        }
        return Unit.INSTANCE;
    }
}
