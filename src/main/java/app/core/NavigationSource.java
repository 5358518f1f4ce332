package app.core;

/** What opened the voice assistant on the home screen. */
public enum NavigationSource {
    REMOTE_KEY,
    DEEP_LINK,
    HOME_BUTTON
}
