package app.core

import com.dortevo.mediaserviceinterfaces.data.MediaItem

/**
 * The loaded videos of one channel tab: the pages loaded so far, the token of the next page (null
 * on the last one) and whether the next page is being loaded.
 */
data class TabLoaded(
    val items: List<MediaItem>,
    val continuationToken: String?,
    val loading: Boolean = false,
)
