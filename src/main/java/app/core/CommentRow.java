/*
 * Immutable value for one comment row, with value-based equals, hashCode and toString over all
 * eight fields. Only id and meta are checked for null on construction; author, text, avatarUrl and
 * repliesKey may be null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CommentRow {
    public final String id;
    public final String author;
    public final String text;
    public final String meta;
    public final String avatarUrl;
    public final String repliesKey;
    public final boolean isParent;
    public final boolean mine;

    public CommentRow(String id, String author, String text, String meta, String avatarUrl, String repliesKey, boolean isParent, boolean mine) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(meta, "meta");
        this.id = id;
        this.author = author;
        this.text = text;
        this.meta = meta;
        this.avatarUrl = avatarUrl;
        this.repliesKey = repliesKey;
        this.isParent = isParent;
        this.mine = mine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentRow)) {
            return false;
        }
        CommentRow commentRow = (CommentRow) other;
        return Intrinsics.areEqual(this.id, commentRow.id) && Intrinsics.areEqual(this.author, commentRow.author) && Intrinsics.areEqual(this.text, commentRow.text) && Intrinsics.areEqual(this.meta, commentRow.meta) && Intrinsics.areEqual(this.avatarUrl, commentRow.avatarUrl) && Intrinsics.areEqual(this.repliesKey, commentRow.repliesKey) && this.isParent == commentRow.isParent && this.mine == commentRow.mine;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly because the constructor rejects a null id, while the
        // nullable strings reach the hash through HashCodes.combine or an explicit null-to-zero
        // guard.
        int textHash = HashCodes.combine(HashCodes.combine(HashCodes.combine(this.id.hashCode() * 31, 31, this.author), 31, this.text), 31, this.meta);
        String avatarUrl = this.avatarUrl;
        // A null avatarUrl adds 0, and repliesKey below is handled the same way, matching how
        // equals treats two nulls as equal.
        int avatarHash = (textHash + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
        String repliesKey = this.repliesKey;
        // The two booleans add 1231 for true and 1237 for false, in field order isParent then
        // mine.
        return ((avatarHash + (repliesKey != null ? repliesKey.hashCode() : 0)) * 31 + (this.isParent ? 1231 : 1237)) * 31 + (this.mine ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The builder grows in field order, producing text of the form CommentRow(id=…, author=…,
        // …, mine=…).
        StringBuilder builder = StringConcat3.concatFive("CommentRow(id=", this.id, ", author=", this.author, ", text=");
        StringBuilderAppend.append(builder, this.text, ", meta=", this.meta, ", avatarUrl=");
        StringBuilderAppend.append(builder, this.avatarUrl, ", repliesKey=", this.repliesKey, ", isParent=");
        return builder.append(this.isParent).append(", mine=").append(this.mine).append(")").toString();
    }
}
