package app.core;

/**
 * The code of this release in the Downloader app (the TV sideloading app), shown on the About
 * page. This build has none, so the About page leaves the row out.
 */
public final class DownloaderInfo {
    public static final String label = "";

    private DownloaderInfo() {
    }
}
