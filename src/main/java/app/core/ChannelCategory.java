package app.core;

/**
 * The kinds of tab a channel page has (TabKey.kind). SEARCH is the channel's search tab: it is not
 * shown in the tab row; its results come from the search field.
 */
public enum ChannelCategory {
    HOME,
    VIDEOS,
    SHORTS,
    LIVE,
    PLAYLISTS,
    SEARCH
}
