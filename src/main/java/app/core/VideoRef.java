/*
 * Immutable value holding a video's id, title, channel name, thumbnail URL and duration, with
 * equality, hashing and text form over all five fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class VideoRef {

    public final String videoId;

    public final String title;

    public final String channelName;

    public final String thumbnailUrl;

    public final String duration;

    public VideoRef(String videoId, String title, String channelName, String thumbnailUrl, String duration) {
        // Only videoId and thumbnailUrl are checked, throwing on null; title, channelName and
        // duration may be null.
        Intrinsics.checkNotNullParameter(videoId, "videoId");

        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");

        this.videoId = videoId;
        this.title = title;
        this.channelName = channelName;
        this.thumbnailUrl = thumbnailUrl;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoRef)) {
            return false;
        }
        VideoRef videoRef = (VideoRef) other;
        // Fields are compared null-safely in declaration order, and the first difference returns
        // false.
        if (!Intrinsics.areEqual(this.videoId, videoRef.videoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, videoRef.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelName, videoRef.channelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailUrl, videoRef.thumbnailUrl)) {
            return false;
        }
        if (Intrinsics.areEqual(this.duration, videoRef.duration)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines videoId's hash times 31 with title, channelName and thumbnailUrl through nested
        // HashCombiner.combine calls, each given 31.
        int hash = HashCombiner.combine(
                HashCombiner.combine(
                        HashCombiner.combine(this.videoId.hashCode() * 31, 31, this.title
                        ),
                        31, this.channelName
                ),
                31, this.thumbnailUrl
        );
        // duration is added last, and a null duration contributes 0 instead of throwing.
        return (this.duration == null ? 0 : this.duration.hashCode()) + hash;
    }

    @Override
    public String toString() {
        // Builds text of the form VideoRef(videoId=..., title=..., channelName=...,
        // thumbnailUrl=..., duration=...) by appending labels and values in order.
        StringBuilder sbConcatFive = StringConcat3.concatFive(
                "VideoRef(videoId=", this.videoId, ", title=", this.title, ", channelName="
        );
        FileUtils.append(
                sbConcatFive, this.channelName,
                ", thumbnailUrl=", this.thumbnailUrl,
                ", duration="
        );
        return StringUtils2.concat(
                sbConcatFive, this.duration,
                ")"
        );
    }
}
