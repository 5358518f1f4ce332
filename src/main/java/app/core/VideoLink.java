package app.core;

import kotlin.jvm.internal.Intrinsics;

/** A video to open: its id, the start position in ms and whether it is a short. */
public final class VideoLink implements SearchSource {
    public final String videoId;
    public final long startMs;
    public final boolean isShort;
    public final String title;

    public VideoLink(String videoId, long startMs, boolean isShort) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        this.videoId = videoId;
        this.startMs = startMs;
        this.isShort = isShort;
        this.title = null;
    }

    public VideoLink(String videoId, long startMs) {
        this(videoId, startMs, false);
    }

    /** A scraped chart entry: the id and the title shown beside it. */
    public VideoLink(String videoId, String title) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        this.videoId = videoId;
        this.startMs = 0L;
        this.isShort = false;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoLink)) return false;
        VideoLink that = (VideoLink) other;
        return videoId.equals(that.videoId) && startMs == that.startMs && isShort == that.isShort
                && Intrinsics.areEqual(title, that.title);
    }

    @Override
    public int hashCode() {
        int h = videoId.hashCode();
        h = h * 31 + Long.hashCode(startMs);
        h = h * 31 + (isShort ? 1 : 0);
        return h * 31 + (title == null ? 0 : title.hashCode());
    }

    @Override
    public String toString() {
        return "VideoLink(videoId=" + videoId + ", startMs=" + startMs + ", isShort=" + isShort + ")";
    }
}
