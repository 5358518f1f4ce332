/*
 * Value key naming a chat by its video id: equality and hash use only videoId, and the text form
 * is Chat(videoId=…).
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class VideoKey implements HasVideoId {

    public final String videoId;

    public VideoKey(String videoId) {
        // Null is rejected here, which lets hashCode call videoId.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        this.videoId = videoId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoKey)) {
            return false;
        }
        VideoKey videoKey = (VideoKey) other;
        return Intrinsics.areEqual(this.videoId, videoKey.videoId);
    }

    @Override
    public final String getVideoId() {
        return this.videoId;
    }

    @Override
    public final int hashCode() {
        return this.videoId.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("Chat(videoId=", this.videoId, ")");
    }
}
