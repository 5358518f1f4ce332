package app.core;

/**
 * Picks the manifest stream a visionOS client plays: DASH when the video has a DASH manifest,
 * else HLS. Null when the video has neither (only progressive streams).
 */
public final class VisionOsExtractor {

    public final StreamResult extract(VideoInfo info) {
        if (info.dashManifestUrl != null) {
            return new StreamResult(info.dashManifestUrl, "application/dash+xml", true, false);
        }
        if (info.hlsManifestUrl != null) {
            return new StreamResult(info.hlsManifestUrl, "application/x-mpegURL", false, true);
        }
        return null;
    }
}
