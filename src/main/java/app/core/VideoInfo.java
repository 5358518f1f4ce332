/*
 * Immutable value describing one video with its metadata, stream lists and manifest URLs. The
 * constructor rejects a null videoId, title, channelName or thumbnailUrl. equals compares all
 * fourteen fields and hashCode combines the same fields, so the two stay consistent.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class VideoInfo {
    public final String videoId;
    public final String title;
    public final String channelName;
    public final String channelId;
    public final String channelAvatarUrl;
    public final String description;
    public final long viewCount;
    public final long lengthSeconds;
    public final String thumbnailUrl;
    /**
     * Raw List types: the elements are not checked here, and equals compares the lists element by
     * element in order.
     */
    public final List videoStreams;
    public final List audioStreams;
    public final String hlsManifestUrl;
    public final String dashManifestUrl;

    public final boolean isLive;

    public VideoInfo(
            String videoId,
            String title,
            String channelName,
            String channelId,
            String channelAvatarUrl,
            String description,
            long viewCount,
            long lengthSeconds,
            String thumbnailUrl,
            List videoStreams,
            List audioStreams,
            String hlsManifestUrl,
            String dashManifestUrl,
            boolean isLive) {
        // Only these four are checked. channelId, description, the stream lists and both manifest
        // URLs may be null here, but a null stream list makes hashCode throw because it calls the
        // list's hashCode directly.
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        this.videoId = videoId;
        this.title = title;
        this.channelName = channelName;
        this.channelId = channelId;
        this.channelAvatarUrl = channelAvatarUrl;
        this.description = description;
        this.viewCount = viewCount;
        this.lengthSeconds = lengthSeconds;
        this.thumbnailUrl = thumbnailUrl;
        this.videoStreams = videoStreams;
        this.audioStreams = audioStreams;
        this.hlsManifestUrl = hlsManifestUrl;
        this.dashManifestUrl = dashManifestUrl;
        this.isLive = isLive;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoInfo)) return false;
        VideoInfo o = (VideoInfo) other;
        return Intrinsics.areEqual(this.videoId, o.videoId)
                && Intrinsics.areEqual(this.title, o.title)
                && Intrinsics.areEqual(this.channelName, o.channelName)
                && Intrinsics.areEqual(this.channelId, o.channelId)
                && Intrinsics.areEqual(this.channelAvatarUrl, o.channelAvatarUrl)
                && Intrinsics.areEqual(this.description, o.description)
                && this.viewCount == o.viewCount
                && this.lengthSeconds == o.lengthSeconds
                && Intrinsics.areEqual(this.thumbnailUrl, o.thumbnailUrl)
                && Intrinsics.areEqual(this.videoStreams, o.videoStreams)
                && Intrinsics.areEqual(this.audioStreams, o.audioStreams)
                && Intrinsics.areEqual(this.hlsManifestUrl, o.hlsManifestUrl)
                && Intrinsics.areEqual(this.dashManifestUrl, o.dashManifestUrl)
                && this.isLive == o.isLive;
    }

    public final int hashCode() {
        // Calls String.hashCode directly on videoId, which the constructor guarantees is non-null.
        int h = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.videoId.hashCode() * 31, 31, this.title), 31, this.channelName), 31, this.channelId);
        String str = this.channelAvatarUrl;
        int a = HashCombiner.combine((h + (str == null ? 0 : str.hashCode())) * 31, 31, this.description);
        long j = this.viewCount;
        // Longs are folded as XOR of their high and low halves, the same as Long.hashCode:
        // viewCount 4294967296 (1L<<32) gives 1, and so does viewCount 1.
        int i = (a + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.lengthSeconds;
        int b = HashCombiner.combine((i + ((int) (j2 ^ (j2 >>> 32)))) * 31, 31, this.thumbnailUrl);
        // videoStreams enters the chain before audioStreams, so swapping the two lists generally
        // changes the hash.
        int hashCode = (this.audioStreams.hashCode() + ((this.videoStreams.hashCode() + b) * 31)) * 31;
        String str2 = this.hlsManifestUrl;
        // A null manifest URL contributes 0.
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.dashManifestUrl;
        // isLive adds 1231 or 1237, the values Boolean.hashCode uses.
        return ((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + (this.isLive ? 1231 : 1237);
    }

    public final String toString() {
        // Prints every field, including the full stream lists, so the output grows with the number
        // of streams.
        return "VideoInfo(videoId=" + this.videoId + ", title=" + this.title + ", channelName=" + this.channelName + ", channelId=" + this.channelId + ", channelAvatarUrl=" + this.channelAvatarUrl + ", description=" + this.description + ", viewCount=" + this.viewCount + ", lengthSeconds=" + this.lengthSeconds + ", thumbnailUrl=" + this.thumbnailUrl + ", videoStreams=" + this.videoStreams + ", audioStreams=" + this.audioStreams + ", hlsManifestUrl=" + this.hlsManifestUrl + ", dashManifestUrl=" + this.dashManifestUrl + ", isLive=" + this.isLive + ")";
    }
}
