package app.core

import com.dortevo.mediaserviceinterfaces.data.MediaItemMetadata
import com.dortevo.youtubeapi.service.YouTubeMediaItemService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the info of a video: memory cache first, then the API.
 * API failures give null; cancellation is rethrown.
 */
internal class VideoMetadataLoader(
    private val videoId: String,
    private val cacheHolder: ChatContext,
) {
    suspend fun CoroutineScope.load(): ChatInfo? {
        // Cache hit: build from the cached metadata
        val cached = ((cacheHolder.streamAdapter.streams as ContextHolder)
            .memoryCache.cache.get(videoId) as MediaItemMetadata?)
            ?.let { StreamInfoAdapter.fromMetadata(it, videoId) }
        if (cached != null) return cached

        // Cache miss: fetch from the API
        val fetched = runCatching {
            // A null from getMetadata gives null without an error, the same as a failed call.
            YouTubeMediaItemService.instance().getMetadata(videoId)
                ?.let { StreamInfoAdapter.fromMetadata(it, videoId) }
        }
        val error = fetched.exceptionOrNull()
        // runCatching also catches cancellation. Rethrowing it lets the coroutine stop instead of
        // turning a cancelled fetch into a missing video.
        if (error is CancellationException) throw error
        return fetched.getOrNull()
    }
}
