/*
 * Loads karaoke videos through the repository's cached lookup and removes shorts. Any Exception
 * thrown while fetching or filtering is returned as a failed Result rather than thrown.
 */
package app.core

import tss.t.youtube.tv.data.local.entity.VideoEntity

class NonShortsLoader(
    private val repository: SearchRepository,
) {
    fun load(): Result<List<VideoEntity>> {
        return try {
            val items = repository.loadVideos(
                cacheKey = "karaoke",
                query = "karaoke",
                fetch = { repository.fetchKaraoke() },
            ).filterNot { it.isShort }
            Result.success(items)
        } catch (error: Exception) {
            Result.failure(error)
        }
    }
}
