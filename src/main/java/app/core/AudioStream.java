/*
 * Immutable value holding one audio stream's url, quality, MIME type, bitrate and itag, with
 * equality, hashing and text output over all five fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AudioStream {

    public final String url;

    public final String quality;

    public final String mimeType;

    public final String bitrate;

    public final String itag;

    public AudioStream(String url, String quality, String mimeType, String bitrate, String itag) {
        this.url = url;
        this.quality = quality;
        this.mimeType = mimeType;
        this.bitrate = bitrate;
        this.itag = itag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioStream)) {
            return false;
        }
        AudioStream audioStream = (AudioStream) other;
        // Fields are compared in declaration order with null-safe areEqual, stopping at the first
        // difference.
        return !Intrinsics.areEqual(this.url, audioStream.url) ? false : !Intrinsics.areEqual(this.quality, audioStream.quality) ? false : !Intrinsics.areEqual(this.mimeType, audioStream.mimeType) ? false : !Intrinsics.areEqual(this.bitrate, audioStream.bitrate) ? false : Intrinsics.areEqual(this.itag, audioStream.itag);
    }

    @Override
    public final int hashCode() {
        // Starts from url's hash times 31, folds in quality, mimeType and bitrate through
        // HashCombiner.combine with 31 each, then adds itag's hash. url and itag are dereferenced
        // directly, so either being null throws NullPointerException here, even though equals
        // accepts nulls.
        return this.itag.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.url.hashCode() * 31, 31, this.quality), 31, this.mimeType), 31, this.bitrate);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringConcat3.concatFive("AudioStream(url=", this.url, ", quality=", this.quality, ", mimeType=");
        StringHelper.appendAll(sb, this.mimeType, ", bitrate=", this.bitrate, ", itag=");
        return FileUtils.appendToString(sb, this.itag, ")");
    }
}
