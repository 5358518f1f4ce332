/*
 * Value object describing a playable stream: its URL, its MIME type, and whether it is DASH or
 * HLS. equals compares all four fields, hashCode mixes the same four, and toString lists them in
 * declaration order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StreamResult {
    public final String mimeType;
    public final String url;
    public final boolean isDash;
    public final boolean isHls;

    public StreamResult(String url, String mimeType, boolean isDash, boolean isHls) {
        this.url = url;
        this.mimeType = mimeType;
        this.isDash = isDash;
        this.isHls = isHls;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamResult)) {
            return false;
        }
        StreamResult streamResult = (StreamResult) other;
        return Intrinsics.areEqual(this.url, streamResult.url)
                && Intrinsics.areEqual(this.mimeType, streamResult.mimeType)
                && this.isDash == streamResult.isDash
                && this.isHls == streamResult.isHls;
    }

    @Override
    public final int hashCode() {
        // The multiply-by-31 chain follows the usual hash pattern. 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false. url must be non-null here because
        // url.hashCode() is called on it directly.
        return (HashMixer.mixString(this.url.hashCode() * 31, 31, this.mimeType) + (this.isDash ? 1231 : 1237)) * 31
                + (this.isHls ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String str = this.url;
        String str2 = this.mimeType;
        boolean dash = this.isDash;
        boolean hls = this.isHls;
        StringBuilder sb =
                StringConcat3.concatFive("StreamResult(url=", str, ", mimeType=", str2, ", isDash=");
        sb.append(dash);
        sb.append(", isHls=");
        sb.append(hls);
        sb.append(")");
        return sb.toString();
    }
}
