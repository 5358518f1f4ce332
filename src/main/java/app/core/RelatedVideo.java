/*
 * Immutable description of a related video: id, title, thumbnail, channel name, optional channel
 * avatar and duration. It is compared, hashed and printed field by field.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RelatedVideo {
    public final String channelAvatarUrl;
    public final String channelName;
    public final String duration;
    public final String thumbnailUrl;
    public final String title;
    public final String videoId;

    /**
     * Only channelAvatarUrl may be null, because equals and hashCode call methods directly on
     * every other field.
     */
    public RelatedVideo(String videoId, String title, String thumbnailUrl, String channelName, String channelAvatarUrl, String duration) {
        this.videoId = videoId;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.channelName = channelName;
        this.channelAvatarUrl = channelAvatarUrl;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise the type must match and all six
        // fields must be equal.
        if (this != other) {
            if (!(other instanceof RelatedVideo)) {
                return false;
            }
            RelatedVideo relatedVideo = (RelatedVideo) other;
            if (!this.videoId.equals(relatedVideo.videoId) || !this.title.equals(relatedVideo.title) || !this.thumbnailUrl.equals(relatedVideo.thumbnailUrl) || !this.channelName.equals(relatedVideo.channelName) || !Intrinsics.areEqual(this.channelAvatarUrl, relatedVideo.channelAvatarUrl) || !this.duration.equals(relatedVideo.duration)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.videoId.hashCode() * 31;
        // b chains videoId, title, thumbnailUrl and channelName. The avatar hash is then added to
        // b, with a null avatar adding 0, and the sum is multiplied by 961 (31 squared) before the
        // duration hash is added.
        int b = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(hashCode, 31, this.title), 31, this.thumbnailUrl), 31, this.channelName);
        String avatarUrl = this.channelAvatarUrl;
        return this.duration.hashCode() + ((b + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 961);
    }

    @Override
    public final String toString() {
        // The text is built in one StringBuilder through helper calls that append alternating
        // labels and values, ending with the duration and a closing parenthesis.
        StringBuilder concatFive = StringConcat3.concatFive("RelatedVideo(videoId=", this.videoId, ", title=", this.title, ", thumbnailUrl=");
        FileUtils.appendFour(concatFive, this.thumbnailUrl, ", channelName=", this.channelName, ", channelAvatarUrl=");
        return CloseHelper.appendFourAndBuild(concatFive, this.channelAvatarUrl, ", viewCount=, duration=", this.duration, ")");
    }
}
