package app.core;

/**
 * A page a voice command can open. {@link #id} is the page id the home screen navigates to
 * (ViewModelHolder.navigate); {@link #section} the home section the player hands over to
 * MainActivity, null for a page that is not a home section.
 */
public enum ActionInfo {
    HOME("home", "home"),
    TRENDING("trending", "trending"),
    MUSIC("music", "music"),
    GAMING("gaming", "gaming"),
    NEWS("news", "news"),
    SPORTS("sports", "sports"),
    HISTORY("history", "history"),
    SUBSCRIPTIONS("subscriptions", "subscriptions"),
    LIBRARY("library", "library"),
    KARAOKE("karaoke", "karaoke"),
    LIVE("live", "live"),
    SETTINGS("settings", null);

    public final String id;
    public final String section;

    ActionInfo(String id, String section) {
        this.id = id;
        this.section = section;
    }
}
