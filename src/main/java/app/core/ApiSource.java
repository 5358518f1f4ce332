package app.core;

/** Where a video's data comes from: the YouTube API client or the visionOS client's manifests. */
public enum ApiSource {
    YOUTUBE_API,
    VISIONOS
}
