package app.core;

/** What opened the voice assistant on the home screen. */
public enum NavigationSource {
    REMOTE_KEY("remote_key"),
    DEEP_LINK("deep_link"),
    HOME_BUTTON("home_button");

    /** The name analytics reports it under. */
    public final String trackingName;

    NavigationSource(String trackingName) {
        this.trackingName = trackingName;
    }
}
