/*
 * Immutable value type for a video entry; equality, hash code and text form all cover its four
 * string fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * 一条视频条目的数据模型：id、标题、缩略图、频道名。
 */
public final class Video {

    @NonNull public final String videoId;
    @NonNull public final String title;
    @NonNull public final String thumbnailUrl;
    @NonNull public final String channelName;

    public Video(@NonNull String videoId, @NonNull String title,
                @NonNull String thumbnailUrl, @NonNull String channelName) {
        this.videoId = videoId;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.channelName = channelName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Video)) return false;
        Video that = (Video) other;
        // Two videos are equal only when all four fields match, so the same id with a changed
        // title counts as a different entry.
        return Intrinsics.areEqual(this.videoId, that.videoId)
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.thumbnailUrl, that.thumbnailUrl)
                && Intrinsics.areEqual(this.channelName, that.channelName);
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes together in field order using multiplier 31 and
        // HashUtils.combine; videoId and channelName are dereferenced directly, so they must be
        // non-null.
        int h = this.videoId.hashCode();
        h = HashUtils.combine(h * 31, 31, this.title);
        h = HashUtils.combine(h, 31, this.thumbnailUrl);
        return this.channelName.hashCode() + h;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds the Video(videoId=..., title=..., ...) text; StringBuilderUtils.appendAndBuild
        // appends the last fields and the closing parenthesis.
        StringBuilder sb = new StringBuilder("Video(videoId=");
        sb.append(this.videoId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", thumbnailUrl=");
        return StringBuilderUtils.appendAndBuild(sb, this.thumbnailUrl, ", channelName=", this.channelName, ")");
    }
}
