/*
 * Describes a video resolution by pixel height and a high-frame-rate flag, builds a short label
 * from them, and compares instances by both fields.
 */
package app.core;

public final class VideoQuality {
    public final int height;
    public final boolean highFrameRate;

    public VideoQuality(int height, boolean highFrameRate) {
        this.height = height;
        this.highFrameRate = highFrameRate;
    }

    public final String label() {
        String base;
        // Bands are checked from the highest down, so each height takes the first band it reaches:
        // 4320 gives 8K, 2160 gives 4K, 1440 gives 2K, and e.g. 1080 falls through to "1080p".
        if (height >= 4320) {
            base = "8K";
        } else if (height >= 2160) {
            base = "4K";
        } else if (height >= 1440) {
            base = "2K";
        } else {
            base = height + "p";
        }
        // With the high-frame-rate flag set, the base label and "60" are joined by
        // FileUtils.concat.
        return this.highFrameRate ? FileUtils.concat(base, "60") : base;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoQuality)) return false;
        VideoQuality o = (VideoQuality) other;
        return this.height == o.height && this.highFrameRate == o.highFrameRate;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, added to 31
        // times the height.
        return (this.height * 31) + (this.highFrameRate ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "VideoQuality(height=" + this.height + ", highFrameRate=" + this.highFrameRate + ")";
    }
}
