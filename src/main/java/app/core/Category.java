package app.core;

/**
 * What a home section loads: Home, Trending, Shorts, Music, Gaming, News, a live query or a search
 * query (HomeDestination, TrendingTab, ...).
 */
public interface Category {
}
