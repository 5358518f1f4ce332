/*
 * Value object for a reply target that holds a video id, a list id, a parent id and an optional
 * parent author. It has field-wise equality, hash and text form, and exposes the video id through
 * HasVideoId.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyData implements HasVideoId {
    public final String videoId;
    public final long listId;
    public final String parentId;
    public final String parentAuthor;

    /**
     * videoId and parentId are rejected when null, while parentAuthor may be null.
     */
    public ReplyData(long listId, String videoId, String parentId, String parentAuthor) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        this.videoId = videoId;
        this.listId = listId;
        this.parentId = parentId;
        this.parentAuthor = parentAuthor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplyData)) {
            return false;
        }
        ReplyData data = (ReplyData) other;
        if (!Intrinsics.areEqual(this.videoId, data.videoId)) {
            return false;
        }
        if (this.listId != data.listId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentId, data.parentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentAuthor, data.parentAuthor)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getVideoId() {
        return this.videoId;
    }

    @Override
    public final int hashCode() {
        // Chains 31-multipliers: first (videoId hash * 31 + listId hash) * 31, then HashCombiner
        // mixes in parentId, and a null parentAuthor adds 0.
        int result = (Long.hashCode(this.listId) + (this.videoId.hashCode() * 31)) * 31;
        return (this.parentAuthor == null ? 0 : this.parentAuthor.hashCode()) + HashCombiner.combine(result, 31, this.parentId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Reply(videoId=");
        sb.append(this.videoId);
        sb.append(", listId=");
        sb.append(this.listId);
        // The helper appends the last two labels with their values, so the output reads
        // "Reply(videoId=..., listId=..., parentId=..., parentAuthor=...)".
        FileUtils.appendFields(sb, ", parentId=", this.parentId, ", parentAuthor=", this.parentAuthor);
        sb.append(")");
        return sb.toString();
    }
}
