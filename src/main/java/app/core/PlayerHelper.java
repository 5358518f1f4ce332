package app.core;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import tss.t.youtube.tv.ui.player.PlayerActivity;

/** Video quality helpers over the player's current tracks. */
public final class PlayerHelper {
    private PlayerHelper() {
    }

    /** One VideoQuality per supported video track of the current media, in track order. */
    public static List<VideoQuality> getVideoQualities(ExoPlayer player) {
        List<VideoQuality> result = new ArrayList<>();
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            if (group.getType() != C.TRACK_TYPE_VIDEO) {
                continue;
            }
            for (int i = 0; i < group.length; i++) {
                Format format = group.getTrackFormat(i);
                if (group.isTrackSupported(i) && format.height > 0) {
                    result.add(new VideoQuality(format.height, format.frameRate > 30f));
                }
            }
        }
        return result;
    }

    /** The distinct qualities the quality menu offers. */
    public static Collection<VideoQuality> availableQualities(ExoPlayer player) {
        return new ArrayList<>(new LinkedHashSet<>(getVideoQualities(player)));
    }

    /**
     * Pins the video track of the given quality (same height; same frame-rate class when there is
     * one). A null quality, or one the media lacks, clears the pin so the player adapts again.
     */
    public static void selectQuality(PlayerActivity activity, ExoPlayer player, VideoQuality quality) {
        TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon()
                .clearOverridesOfType(C.TRACK_TYPE_VIDEO);
        if (quality != null) {
            TrackGroup bestGroup = null;
            int bestIndex = -1;
            for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
                if (group.getType() != C.TRACK_TYPE_VIDEO) {
                    continue;
                }
                for (int i = 0; i < group.length; i++) {
                    Format format = group.getTrackFormat(i);
                    if (!group.isTrackSupported(i) || format.height != quality.height) {
                        continue;
                    }
                    if (bestGroup == null || (format.frameRate > 30f) == quality.highFrameRate) {
                        bestGroup = group.getMediaTrackGroup();
                        bestIndex = i;
                    }
                }
            }
            if (bestGroup != null) {
                builder.addOverride(new TrackSelectionOverride(bestGroup, bestIndex));
            }
        }
        player.setTrackSelectionParameters(builder.build());
        activity.updateQualityLabel();
    }
}
