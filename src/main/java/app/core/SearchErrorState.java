package app.core;

/** The last search failed; the suggestion box stays hidden. */
public final class SearchErrorState extends SearchState {
    public static final SearchErrorState INSTANCE = new SearchErrorState();
}
