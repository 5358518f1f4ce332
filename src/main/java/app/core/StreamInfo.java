package app.core;

/** A stream to play: its url and mime type (null when unknown). */
public final class StreamInfo {
    public final String url;
    public final String mimeType;

    public StreamInfo(String url, String mimeType) {
        this.url = url;
        this.mimeType = mimeType;
    }
}
