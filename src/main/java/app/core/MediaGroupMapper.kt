package app.core

import com.dortevo.mediaserviceinterfaces.data.MediaGroup
import com.dortevo.mediaserviceinterfaces.data.MediaItem
import com.dortevo.youtubeapi.service.YouTubeContentService
import com.dortevo.youtubeapi.service.YouTubeServiceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches a home section's media groups from the video service. */
class MediaGroupMapper {
    /**
     * Runs on IO. Account sections (subscriptions, history, library) give no groups while signed
     * out; the history and library sections still get their local rows from SectionLoader.
     */
    suspend fun loadGroups(params: RequestParams): Result<List<MediaGroup>> = withContext(Dispatchers.IO) {
        runCatching {
            val service = YouTubeContentService.instance()
            val signed = runCatching { YouTubeServiceManager.instance().signInService.isSigned }.getOrDefault(false)
            val groups: List<MediaGroup?>? = when (params.section) {
                BrowseSection.Home -> service.home
                BrowseSection.Trending -> service.trending
                BrowseSection.Live -> service.live
                BrowseSection.Shorts -> service.shorts
                BrowseSection.Music -> service.music
                BrowseSection.Gaming -> service.gaming
                BrowseSection.News -> service.news
                BrowseSection.Sports -> service.sports
                BrowseSection.Karaoke -> service.getSearch((params.category as SearchQuery).query)
                BrowseSection.Subscriptions -> if (signed) listOf(service.subscriptions) else emptyList()
                BrowseSection.History -> if (signed) listOf(service.history) else emptyList()
                BrowseSection.Library -> if (signed) service.playlists else emptyList()
            }
            groups.orEmpty().filterNotNull()
        }
    }

    companion object {
        /** The group's cards, without null entries. */
        @JvmStatic
        fun map(group: MediaGroup): List<MediaItem> = group.mediaItems.orEmpty().filterNotNull()
    }
}
