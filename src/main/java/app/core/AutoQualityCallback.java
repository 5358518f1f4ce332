package app.core;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ui.player.PlayerActivity;

/** "Auto" row of the quality menu: forgets the stored quality and lets the player adapt again. */
public final class AutoQualityCallback implements Function0 {
    public final PlayerActivity activity;
    public final ExoPlayer player;

    public AutoQualityCallback(PlayerActivity activity, ExoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        List speeds = PlayerActivity.PLAYBACK_SPEEDS;
        AnalyticsLogger.track(8, "auto", "quality", activity.currentVideoId, null);
        activity.saveQualityPreference(null);
        PlayerHelper.selectQuality(activity, player, null);
        return Unit.INSTANCE;
    }
}
