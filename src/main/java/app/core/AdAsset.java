/*
 * Immutable description of one ad asset with a url, a sha256 string and a byte size. The
 * kotlinx.serialization constructor requires url and falls back to defaults for the other two
 * fields. equals, hashCode and toString all use the same three fields, so assets with equal fields
 * behave as the same value in sets and maps.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AdAsset {
    public static final SerializerHolder Companion = new SerializerHolder();
    public final String url;
    public final String sha256;
    public final long bytes;

    /**
     * Bit 0 of seen marks url, bit 1 sha256 and bit 2 bytes. With seen = 1, only url is taken,
     * sha256 becomes an empty string and bytes becomes 0. With seen = 6 the url bit is clear, so a
     * missing-field exception is raised with the serializer's descriptor.
     */
    public AdAsset(long bytes, String url, String sha256, int seen) {
        if ((seen & 1) == 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, AdAssetSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.url = url;
            this.sha256 = (seen & 2) == 0 ? "" : sha256;
            this.bytes = (seen & 4) == 0 ? 0L : bytes;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdAsset)) return false;
        AdAsset o = (AdAsset) other;
        if (!Intrinsics.areEqual(this.url, o.url)) return false;
        if (!Intrinsics.areEqual(this.sha256, o.sha256)) return false;
        return this.bytes == o.bytes;
    }

    @Override
    public final int hashCode() {
        // url's hash times 31 is combined with sha256 through HashCombiner. The standard long hash
        // of bytes, with the upper 32 bits XORed into the lower, is then added, so assets that
        // differ only in size still hash apart.
        return HashCombiner.combine(this.url.hashCode() * 31, 31, this.sha256)
                + (int) (this.bytes ^ (this.bytes >>> 32));
    }

    @Override
    public final String toString() {
        return Formatter.appendLong(StringConcat3.concatFive("AdAsset(url=", this.url, ", sha256=", this.sha256, ", bytes="), this.bytes, ")");
    }
}
