/*
 * Fetches player info for one video from the YouTube API source in the given region and returns
 * that fetch's Result as is.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class YoutubeApiCoroutine(
    val repository: PlayerViewModel,
    val videoId: String,
    val region: String,
) : suspend (CoroutineScope) -> Result<PlayerInfo> {
    override suspend fun invoke(scope: CoroutineScope): Result<PlayerInfo> {
        return repository.player.fetch(videoId, ApiSource.YOUTUBE_API, region)
    }
}
