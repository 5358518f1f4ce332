/*
 * Immutable description of one playable stream: URL, quality and label, MIME type, bitrate, size,
 * itag and adaptive flag. It provides field-by-field value equality, a hash combining every field
 * and a readable toString. The constructor checks only url and mimeType for null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class VideoStream {
    /**
     * Treated as nullable: hashCode checks it for null, and equals compares it with areEqual.
     */
    public final String bitrate;
    public final String itag;
    public final String mimeType;
    public final String quality;
    public final String qualityLabel;
    public final String url;
    public final int width;
    public final int height;
    public final boolean isAdaptive;

    public VideoStream(String url, String quality, String qualityLabel,
            String mimeType, String bitrate, int width, int height,
            String itag, boolean isAdaptive) {
        Intrinsics.checkNotNullParameter((Object) url, "url");
        Intrinsics.checkNotNullParameter((Object) mimeType, "mimeType");
        this.url = url;
        this.quality = quality;
        this.qualityLabel = qualityLabel;
        this.mimeType = mimeType;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.itag = itag;
        this.isAdaptive = isAdaptive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoStream)) {
            return false;
        }
        VideoStream videoStream = (VideoStream) obj;
        // url, mimeType and bitrate go through areEqual, which accepts nulls; quality,
        // qualityLabel and itag call equals on this object's value directly.
        if (!Intrinsics.areEqual(this.url, videoStream.url)) {
            return false;
        }
        if (!this.quality.equals(videoStream.quality)) {
            return false;
        }
        if (!this.qualityLabel.equals(videoStream.qualityLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, videoStream.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bitrate, videoStream.bitrate)) {
            return false;
        }
        if (this.width != videoStream.width) {
            return false;
        }
        if (this.height != videoStream.height) {
            return false;
        }
        if (!this.itag.equals(videoStream.itag)) {
            return false;
        }
        if (this.isAdaptive != videoStream.isAdaptive) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field. A null bitrate adds 0, and
        // isAdaptive finally adds 1231 for true or 1237 for false, the same values
        // Boolean.hashCode uses.
        int hashCode = this.url.hashCode() * 31;
        int i = 0;
        int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(hashCode, 31, this.quality), 31, this.qualityLabel), 31, this.mimeType);
        String str = this.bitrate;
        if (str != null) {
            i = str.hashCode();
        }
        // After the bitrate, width and height are folded in with the usual *31 pattern, then itag
        // is combined and the adaptive term is added last.
        return (this.isAdaptive ? 1231 : 1237) + HashCombiner.combine((((((combined + i) * 31) + this.width) * 31) + this.height) * 31, 31, this.itag);
    }

    @Override
    public final String toString() {
        String str = this.url;
        String str2 = this.quality;
        String str3 = this.qualityLabel;
        String str4 = this.mimeType;
        String str5 = this.bitrate;
        int i = this.width;
        int i2 = this.height;
        String str6 = this.itag;
        boolean z = this.isAdaptive;
        StringBuilder sb = new StringBuilder("VideoStream(url=");
        sb.append(str);
        sb.append(", quality=");
        sb.append(str2);
        sb.append(", qualityLabel=");
        // appendPairs receives qualityLabel, the mimeType label, mimeType and the bitrate label in
        // the order the text reads, so bitrate's value follows directly.
        FileUtils.appendPairs(sb, str3, ", mimeType=", str4, ", bitrate=");
        sb.append(str5);
        sb.append(", width=");
        sb.append(i);
        sb.append(", height=");
        sb.append(i2);
        sb.append(", itag=");
        sb.append(str6);
        sb.append(", isAdaptive=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
