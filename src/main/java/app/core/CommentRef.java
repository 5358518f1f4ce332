/*
 * Immutable value identifying a comment list by video id and numeric list id, with equality,
 * hashing and toString built from both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CommentRef implements HasVideoId {
    public final long listId;
    public final String videoId;

    public CommentRef(long listId, String videoId) {
        // A null videoId is rejected here, so equals and hashCode can use the field directly.
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        this.videoId = videoId;
        this.listId = listId;
    }

    @Override
    public final String getVideoId() {
        return this.videoId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentRef)) {
            return false;
        }
        CommentRef comment = (CommentRef) other;
        if (!Intrinsics.areEqual((Object) this.videoId, (Object) comment.videoId)) {
            return false;
        }
        return this.listId == comment.listId;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. The long listId is folded to an int by XORing
        // its high and low 32 bits, the same way Long.hashCode does it.
        int i = this.videoId.hashCode() * 31;
        long listId = this.listId;
        return i + (int) (listId ^ (listId >>> 32));
    }

    @Override
    public final String toString() {
        return "Comment(videoId=" + this.videoId + ", listId=" + this.listId + ")";
    }
}
