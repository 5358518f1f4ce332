package app.core;

/**
 * Orders the quality menu: higher resolutions first. Ties (same height) are left to the caller.
 */
public final class TrackOrderState {

    public final int compare(Object obj, Object other) {
        // Swapped arguments give the descending order: 1080 before 720.
        return Integer.compare(((VideoQuality) other).height, ((VideoQuality) obj).height);
    }
}
