package app.core;

/**
 * State of the search screen's suggestion box: {@link DefaultPlaceholder} (hidden),
 * {@link TagsSuccess} (suggestions or recent queries) or {@link SearchErrorState}.
 */
public abstract class SearchState {
}
