package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads what [videoId] offers for comments and live chat (VideoMetadataLoader: the metadata cache,
 * else the video service) and hands it to the session, which sets the comments button.
 */
class RelatedVideoLoader(
    private val session: ChatSession,
    private val videoId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val info = withContext(Dispatchers.IO) {
            with(VideoMetadataLoader(videoId, session.chatContext)) { load() }
        }
        session.onChatInfo(info)
    }
}
