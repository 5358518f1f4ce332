// Stand-in for org.schabi.newpipe.extractor.MediaFormat (NewPipe Extractor, not served by Maven Central): container formats; only the one the
// callers use.
package org.schabi.newpipe.extractor;

public enum MediaFormat {
    MPEG_4("MPEG-4", "mp4", "video/mp4");

    public final String name;
    public final String suffix;
    public final String mimeType;

    MediaFormat(String name, String suffix, String mimeType) {
        this.name = name;
        this.suffix = suffix;
        this.mimeType = mimeType;
    }
}
