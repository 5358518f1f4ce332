package app.core;

import java.util.Locale;

/**
 * The home sections of the navigation rail. {@link #id} is the name used by section links, voice
 * commands and analytics; {@link #needsAccount} marks sections shown only when signed in.
 */
public enum BrowseSection {
    Home("home", false),
    Trending("trending", false),
    Live("live", false),
    Shorts("shorts", false),
    Music("music", false),
    Gaming("gaming", false),
    News("news", false),
    Sports("sports", false),
    Karaoke("karaoke", false),
    Subscriptions("subscriptions", true),
    History("history", false),
    Library("library", false);

    public final String id;
    public final boolean needsAccount;

    BrowseSection(String id, boolean needsAccount) {
        this.id = id;
        this.needsAccount = needsAccount;
    }

    /** The section for an id or name, ignoring case; null when none matches. */
    public static BrowseSection fromId(String id) {
        if (id == null) {
            return null;
        }
        String key = id.trim().toLowerCase(Locale.ROOT);
        for (BrowseSection section : values()) {
            if (section.id.equals(key)) {
                return section;
            }
        }
        return null;
    }

    /** What the section loads from the video service. */
    public Category category() {
        switch (this) {
            case Trending:
                return TrendingTab.INSTANCE;
            case Live:
                return new LiveQuery(id);
            case Shorts:
                return ShortsMarker.INSTANCE;
            case Music:
                return MusicState.INSTANCE;
            case Gaming:
                return GamingCategory.INSTANCE;
            case News:
                return NewsState.INSTANCE;
            case Karaoke:
                return new SearchQuery(id);
            case Sports:
            case Subscriptions:
            case History:
            case Library:
                return null;
            default:
                return HomeDestination.INSTANCE;
        }
    }
}
