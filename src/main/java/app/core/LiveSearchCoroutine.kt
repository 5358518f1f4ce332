/*
 * Searches through the repository's service and reduces the groups to one SearchResult. The result
 * pairs the group holding the most media items with all items from every group, deduplicated by
 * videoId. A null response counts as empty, and no items yields a null result. Failures are logged
 * and reported, then returned inside the Result.
 */
package app.core

import android.util.Log
import com.dortevo.mediaserviceinterfaces.data.MediaGroup
import kotlinx.coroutines.CoroutineScope

class LiveSearchCoroutine(
    val repository: HomeRepository,
    val query: String,
) : suspend (CoroutineScope) -> Result<SearchResult?> {
    override suspend fun invoke(scope: CoroutineScope): Result<SearchResult?> {
        val runCatching = runCatching {
            val result = repository.service.getSearch(query, 4096)
            val filter       = mutableListOf<MediaGroup>()
            val selector = result ?: emptyList()
            filter.addAll(selector)
            val topChannels  = filter.flatMap { group -> HomeRepository.mediaItemsOf(group) }
                .distinctBy { it.videoId }
            val bestGroup = filter.maxByOrNull { group -> HomeRepository.mediaItemsOf(group).size }
            bestGroup
                .takeIf { topChannels.isNotEmpty() }
                ?.let { group -> SearchResult(group, topChannels) }
        }
        runCatching.exceptionOrNull()?.let { error ->
            Log.w("BrowseDataSource", "live search failed", error)
            AnalyticsLogger.logError("live/search", error)
        }
        return runCatching
    }
}
