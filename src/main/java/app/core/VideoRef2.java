/*
 * Reference to a video, with fixed identity fields and mutable playback-progress fields that hold
 * zero, false or null until they are assigned.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class VideoRef2 {
    public final String videoId;
    public final String title;
    public final boolean isCached;
    public final long lengthSec;
    public long positionMs;
    public String channelTitle;
    public boolean finished;
    public int percent;
    public long startedAt;
    public long updatedAt;
    public long watchedMs;
    public long lastSeenAt;

    public VideoRef2(long lengthSec, String videoId, String title, boolean isCached) {
        // Only videoId is checked for null here.
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        this.videoId = videoId;
        this.title = title;
        this.isCached = isCached;
        this.lengthSec = lengthSec;
    }
}
