package tss.t.youtube.tv.data.local.entity

/**
 * One row of the `history` table: a watched video, one row per video (watching it again replaces
 * the row), with the time it was last watched.
 */
data class HistoryEntity(
    val videoId: String,
    val title: String,
    val channelId: String,
    val channelName: String,
    val thumbnailUrl: String,
    val duration: String,
    val viewCount: String,
    val publishedTime: String,
    val isShort: Boolean = false,
    val watchedAtMs: Long,
)
