package app.core;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ui.player.PlayerActivity;

/** Speed menu row: sets the player's speed and shows it in the controls. */
public final class SpeedSelectListener implements Function0 {
    public final float speed;
    public final PlayerActivity activity;
    public final ExoPlayer player;

    public SpeedSelectListener(float speed, PlayerActivity activity, ExoPlayer player) {
        this.speed = speed;
        this.activity = activity;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        List speeds = PlayerActivity.PLAYBACK_SPEEDS;
        AnalyticsLogger.track(8, PlayerActivity.formatSpeed(speed), "speed", activity.currentVideoId, null);
        player.setPlaybackSpeed(speed);
        activity.updateSpeedLabel();
        return Unit.INSTANCE;
    }
}
