package app.core

import android.content.Context
import com.dortevo.mediaserviceinterfaces.data.MediaGroup
import com.dortevo.mediaserviceinterfaces.data.MediaItem
import com.dortevo.youtubeapi.service.YouTubeContentService
import com.dortevo.youtubeapi.service.YouTubeServiceManager
import tss.t.youtube.tv.data.local.entity.VideoEntity

/**
 * Search and video lists from the video service: search results and suggestions for the search
 * screens, recent queries, and the cached [VideoEntity] lists of the home feed ([MediaRepository]
 * extends it, so the app graph hands the same object to every view model).
 */
open class SearchRepository(@JvmField val context: Context) {
    @JvmField val searchService: YouTubeContentService = YouTubeContentService.instance()
    @JvmField val mediaGroupService: YouTubeContentService = searchService
    @JvmField val signInService = YouTubeServiceManager.instance().signInService

    private val cache = HashMap<String, List<VideoEntity>>()

    /** Every video the service finds for [query], each video once, and the fullest group. */
    fun search(query: String): SearchResult {
        val groups = searchService.getSearch(query)?.filterNotNull() ?: emptyList<MediaGroup>()
        val items = groups.flatMap { it.mediaItems ?: emptyList() }
            .filterNotNull()
            .distinctBy { it.videoId }
        return SearchResult(groups.maxByOrNull { it.mediaItems?.size ?: 0 }, items)
    }

    /** Suggestions for a partly typed query. */
    fun suggestions(query: String): List<String> =
        searchService.getSearchTags(query)?.filterNotNull()?.filter { it.isNotBlank() } ?: emptyList()

    /** The last queries, newest first. */
    fun recentQueries(): List<String> =
        prefs().getString(KEY_RECENT, null)?.split('\n')?.filter { it.isNotEmpty() } ?: emptyList()

    /** Puts [query] first in the recent queries, keeping at most 30. */
    fun addRecentQuery(query: String) {
        val recents = (listOf(query) + recentQueries().filter { it != query }).take(30)
        prefs().edit().putString(KEY_RECENT, recents.joinToString("\n")).apply()
    }

    /** The list cached under [cacheKey] for [query], else what [fetch] returns (kept when not empty). */
    fun loadVideos(cacheKey: String, query: String, fetch: () -> List<VideoEntity>): List<VideoEntity> {
        val key = "$cacheKey|$query"
        synchronized(cache) { cache[key] }?.let { return it }
        val videos = fetch()
        if (videos.isNotEmpty()) synchronized(cache) { cache[key] = videos }
        return videos
    }

    /** The videos of a "karaoke" search, as cache rows. */
    fun fetchKaraoke(): List<VideoEntity> = fetchVideos("karaoke", "karaoke")

    /** The videos the service finds for [query], as cache rows of [category]. */
    fun fetchVideos(query: String, category: String): List<VideoEntity> =
        searchService.getSearch(query).orEmpty()
            .flatMap { group -> group?.mediaItems.orEmpty() }
            .mapNotNull { item -> item?.let { toVideoEntity(this, it, category) } }

    private fun prefs() = context.getSharedPreferences("search_prefs", Context.MODE_PRIVATE)

    companion object {
        private const val KEY_RECENT = "recent_queries"

        /** A cache row for [item] under [category]; null for an item without a video id. */
        @JvmStatic
        fun toVideoEntity(repository: SearchRepository, item: MediaItem, category: String): VideoEntity? {
            val videoId = item.videoId
            if (videoId.isNullOrEmpty()) return null
            return VideoEntity(
                videoId,
                item.title?.toString().orEmpty(),
                item.channelId.orEmpty(),
                item.author.orEmpty(),
                item.cardImageUrl.orEmpty(),
                item.badgeText.orEmpty(),
                item.secondTitle?.toString().orEmpty(),
                "",
                item.authorImageUrl.orEmpty(),
                item.description.orEmpty(),
                category,
                item.isShorts,
                System.currentTimeMillis(),
            )
        }
    }
}
