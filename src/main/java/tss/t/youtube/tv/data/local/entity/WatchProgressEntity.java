package tss.t.youtube.tv.data.local.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the `watch_progress` table (WatchProgressMigration): where the user left a video,
 * one row per video, used to offer resuming there.
 */
public final class WatchProgressEntity {
    private final String videoId;
    private final String title;
    private final String channelName;
    private final String thumbnailUrl;
    private final long positionMs;
    private final long durationMs;
    private final long updatedAt;

    public WatchProgressEntity(String videoId, String title, String channelName, String thumbnailUrl,
            long positionMs, long durationMs, long updatedAt) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        this.videoId = videoId;
        this.title = title;
        this.channelName = channelName;
        this.thumbnailUrl = thumbnailUrl;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.updatedAt = updatedAt;
    }

    public final String getVideoId() {
        return videoId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getChannelName() {
        return channelName;
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public final long getPositionMs() {
        return positionMs;
    }

    public final long getDurationMs() {
        return durationMs;
    }

    public final long getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public final String toString() {
        return "WatchProgressEntity(videoId=" + videoId + ", positionMs=" + positionMs + ", durationMs=" + durationMs
                + ", updatedAt=" + updatedAt + ")";
    }
}
