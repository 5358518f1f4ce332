/*
 * Immutable value with field-by-field equality over url, mimeType and the two format flags, and a
 * hash built from the same four fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * The stream the player is currently playing.
 */
public final class PlayingStream {
    public final String url;
    public final String mimeType;
    public final boolean isDash;
    public final boolean isHls;

    public PlayingStream(String url, String mimeType, boolean isDash, boolean isHls) {
        this.url = url;
        this.mimeType = mimeType;
        this.isDash = isDash;
        this.isHls = isHls;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayingStream)) {
            return false;
        }
        PlayingStream other = (PlayingStream) obj;
        return Intrinsics.areEqual(this.url, other.url)
                && Intrinsics.areEqual(this.mimeType, other.mimeType)
                && this.isDash == other.isDash
                && this.isHls == other.isHls;
    }

    @Override
    public final int hashCode() {
        // url is dereferenced, so it must be non-null; each flag adds 1231 when true and 1237 when
        // false, the values Boolean.hashCode uses, with a multiply by 31 between the two flags.
        return (((HashCombiner.combine(this.url.hashCode() * 31, 31, this.mimeType)
                + (this.isDash ? 1231 : 1237)) * 31) + (this.isHls ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringConcat3.concatFive("PlayingStream(url=", this.url, ", mimeType=", this.mimeType, ", isDash=");
        // Appends the flag values and the closing parenthesis after the text started by
        // concatFive.
        sb.append(this.isDash).append(", isHls=").append(this.isHls).append(")");
        return sb.toString();
    }
}
