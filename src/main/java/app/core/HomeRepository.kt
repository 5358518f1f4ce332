package app.core

import com.dortevo.mediaserviceinterfaces.data.MediaGroup
import com.dortevo.mediaserviceinterfaces.data.MediaItem
import com.dortevo.youtubeapi.service.YouTubeContentService

/** The content service the live search reads from. */
class HomeRepository {
    val service: YouTubeContentService
        get() = YouTubeContentService.instance()

    companion object {
        @JvmStatic
        fun mediaItemsOf(group: MediaGroup): List<MediaItem> = MediaGroupMapper.map(group)
    }
}
