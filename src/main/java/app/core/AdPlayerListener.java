/*
 * Watches an ad's player and closes the ad dialog when playback ends or fails. Only the
 * playback-state and player-error callbacks have bodies; every other callback is empty. On normal
 * end the dialog is completed and closed with reason "auto". On an error an "ad_error" event is
 * tracked with the ad's id, request id, tag and the error code name, and the dialog closes with
 * reason "error".
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Holds the dialog it acts on; every action here reads or changes that dialog's fields.
 */
public final class AdPlayerListener implements Player.Listener {
    public final AdDialog adDialog;

    public AdPlayerListener(AdDialog adDialog2) {
        this.adDialog = adDialog2;
    }

    /**
     * From here on, callbacks without a body are empty overrides: the listener ignores those
     * events.
     */
    @Override
    public final void onAudioSessionIdChanged(int i) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    /**
     * Reacts only to the ended state; buffering, ready and idle changes leave the dialog open.
     */
    @Override
    public final void onPlaybackStateChanged(int i) {
        // 4 is Player.STATE_ENDED, the state reached once the ad has played to its end.
        if (i == 4) {
            AdDialog adDialog2 = this.adDialog;
            // The ad is marked complete with true before the dialog is closed.
            adDialog2.complete(true);
            // The close reason is assigned before dismiss() is called, so it is already set when
            // the dialog closes.
            adDialog2.closeReason = "auto";
            adDialog2.dismiss();
        }
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        // The error must be non-null; a null value throws here before anything is tracked.
        Intrinsics.checkNotNullParameter(playbackException, "error");
        AdTracker adTracker = AdTracker.INSTANCE;
        AdDialog adDialog2 = this.adDialog;
        // Ad id, request id and tag all come from the dialog so the error event can be matched to
        // the ad request.
        AdInfo adInfo = adDialog2.ad;
        String str = adInfo.id;
        String str2 = adDialog2.requestId;
        String str3 = adDialog2.tag;
        String errorCodeName = playbackException.getErrorCodeName();
        // The extra map carries one entry, error_type, holding the exception's error code name.
        AdTracker.track("ad_error", str, adInfo, str2, str3, MapsKt.mapOf(new Pair("error_type", errorCodeName)));
        // Unlike the ended path, an error closes the dialog without calling complete().
        adDialog2.closeReason = "error";
        adDialog2.dismiss();
    }

    /**
     * Error changes, including the error being cleared, are ignored; onPlayerError already handles
     * a new error.
     */
    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    @Override
    public final void onPlayerStateChanged(boolean z, int i) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override
    public final void onTimelineChanged(androidx.media3.common.Timeline timeline, int i) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onVolumeChanged(float f) {
    }

    /**
     * The list-based onCues overload is also left empty, alongside the CueGroup one.
     */
    @Override
    public final void onCues(List list) {
    }
}
