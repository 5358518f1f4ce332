/*
 * Immutable value holding one comment line: a sequence number, a non-null id, author data, text,
 * avatar and a deleted flag. copy builds a changed instance selected by bit flags, while equals,
 * hashCode and toString all use the seven fields, so two lines are equal only when every field
 * matches.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.text.SpannableStringBuilder;

public final class CommentLine {
    public final long seq;
    public final String id;
    public final String authorChannelId;
    public final CharSequence author;
    public final CharSequence text;
    public final String avatarUrl;
    public final boolean deleted;

    public CommentLine(long seq, String id, String authorChannelId, CharSequence author, CharSequence text, String avatarUrl, boolean deleted) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.seq = seq;
        this.id = id;
        this.authorChannelId = authorChannelId;
        this.author = author;
        this.text = text;
        this.avatarUrl = avatarUrl;
        this.deleted = deleted;
    }

    /**
     * Each set bit in i2 keeps the original value: bit 1 keeps seq, bit 16 keeps text and bit 64
     * keeps deleted, while a clear bit takes j, spannableStringBuilder or true for deleted. Id,
     * channel id, author and avatar are always copied. Example: i2 = 17 keeps seq and text and
     * marks the copy deleted; i2 = 64 takes the new seq and text and keeps deleted as it was.
     */
    public static CommentLine copy(CommentLine commentLine, long j, SpannableStringBuilder spannableStringBuilder, int i2) {
        long j2 = (i2 & 1) != 0 ? commentLine.seq : j;
        String id = commentLine.id;
        String authorChannelId = commentLine.authorChannelId;
        CharSequence author = commentLine.author;
        CharSequence text = (i2 & 16) != 0 ? commentLine.text : spannableStringBuilder;
        String avatarUrl = commentLine.avatarUrl;
        boolean z = (i2 & 64) != 0 ? commentLine.deleted : true;
        commentLine.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        return new CommentLine(j2, id, authorChannelId, author, text, avatarUrl, z);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommentLine)) return false;
        CommentLine o = (CommentLine) other;
        return this.seq == o.seq
                && Intrinsics.areEqual(this.id, o.id)
                && Intrinsics.areEqual(this.authorChannelId, o.authorChannelId)
                && Intrinsics.areEqual(this.author, o.author)
                && Intrinsics.areEqual(this.text, o.text)
                && Intrinsics.areEqual(this.avatarUrl, o.avatarUrl)
                && this.deleted == o.deleted;
    }

    public final int hashCode() {
        long j = this.seq;
        // The long seq is folded to an int by XOR of its high and low halves before the
        // multiply-by-31 chaining.
        int h = HashCombiner.combine(((int) (j ^ (j >>> 32))) * 31, 31, this.id);
        String str = this.authorChannelId;
        // author and text may be null, in which case each contributes 0 to the hash.
        int hashCode = ((this.text == null ? 0 : this.text.hashCode()) + (((this.author == null ? 0 : this.author.hashCode()) + ((h + (str == null ? 0 : str.hashCode())) * 31)) * 31)) * 31;
        String str2 = this.avatarUrl;
        // deleted adds 1231 or 1237, the values Boolean.hashCode uses.
        return ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + (this.deleted ? 1231 : 1237);
    }

    public final String toString() {
        return "Line(seq=" + this.seq + ", id=" + this.id + ", authorChannelId=" + this.authorChannelId + ", author=" + this.author + ", text=" + ((Object) this.text) + ", avatarUrl=" + this.avatarUrl + ", deleted=" + this.deleted + ")";
    }
}
