package app.core

/** The home view model's search analytics (CommunityLoadCoroutine mode 1): a "search" event per query. */
class SearchAnalytics {
    fun analyticsLogSearch(query: String, source: ApiSource, from: String?) {
        AnalyticsLogger.logEvent(
            mapOf("method" to source.name.lowercase(), "from" to (from ?: "home"), "length" to query.length),
            "search",
        )
    }
}
