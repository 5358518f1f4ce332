package app.core

import com.dortevo.mediaserviceinterfaces.data.MediaItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tss.t.youtube.tv.R

/**
 * Loads the next page of a channel tab ([list], loaded up to [token]) and appends its new videos;
 * on failure the tab stays as it was and the error is shown once.
 */
class LoadMoreCoroutine(
    private val content: ChannelContent,
    private val category: ChannelCategory,
    private val list: TabLoaded,
    private val token: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { runCatching { content.repository.fetchMore(token) } }
        val sort = content.state.value.sort
        result.onSuccess { feed ->
            val known = list.items.mapTo(HashSet()) { it.videoId }
            @Suppress("UNCHECKED_CAST")
            val more = (feed.items as List<MediaItem>).filter { DeepLinkParser.isVideoId(it.videoId) && known.add(it.videoId) }
            content.setLoading(category, TabLoaded(list.items + more, feed.continuation), sort, false)
        }.onFailure {
            if (it is CancellationException) throw it
            AnalyticsLogger.logError("channel/more", it, emptyMap<String, Any>())
            content.setLoading(category, list, sort, false)
            content.uiState.value = content.uiState.value.copy(error = R.string.channel_more_error)
        }
    }
}
