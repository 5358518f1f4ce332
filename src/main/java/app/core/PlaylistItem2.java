package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the `playlist_items` table: a video in a local playlist, at its position.
 */
public final class PlaylistItem2 {
    public final long playlistId;
    public final String videoId;
    public final String title;
    public final String channelName;
    public final String thumbnailUrl;
    public final String duration;
    public final int position;
    public final long addedAt;

    public PlaylistItem2(long playlistId, String videoId, String title, String channelName, String thumbnailUrl,
            String duration, int position, long addedAt) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.playlistId = playlistId;
        this.videoId = videoId;
        this.title = title;
        this.channelName = channelName;
        this.thumbnailUrl = thumbnailUrl;
        this.duration = duration;
        this.position = position;
        this.addedAt = addedAt;
    }

    public final String toString() {
        return "PlaylistItem2(playlistId=" + playlistId + ", videoId=" + videoId + ", position=" + position + ")";
    }
}
