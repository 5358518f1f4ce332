package app.core

import com.dortevo.mediaserviceinterfaces.data.MediaGroup
import com.dortevo.mediaserviceinterfaces.data.MediaItem
import com.dortevo.youtubeapi.service.YouTubeContentService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A media group's cards, and its next chunk from the video service. */
class ChunkedSource {
    fun mediaItems(group: MediaGroup): List<MediaItem> = MediaGroupMapper.map(group)

    /** The next chunk of [group], fetched on IO; null when [group] is not a media group. */
    suspend fun next(group: Any?): MediaGroup? =
        suspendCoroutineUninterceptedOrReturn { continuation -> load(group, continuation) } as MediaGroup?

    /**
     * The suspending fetch in its compiled form: [continuation] is the caller's, or this
     * function's own LoadContinuation coming back with the fetch's result (sign bit of flags set).
     */
    fun load(group: Any?, continuation: Continuation<Any?>): Any? {
        val resumed = continuation is LoadContinuation && continuation.flags and Int.MIN_VALUE != 0
        val state = if (resumed) continuation as LoadContinuation else LoadContinuation(this, continuation)
        state.flags = state.flags and Int.MAX_VALUE
        val value: Any?
        if (state.flags == 0) {
            if (group !is MediaGroup) return null
            state.flags = 1
            val fetch: suspend () -> Any? = {
                withContext(Dispatchers.IO) { YouTubeContentService.instance().continueGroup(group) }
            }
            value = fetch.startCoroutineUninterceptedOrReturn(state)
            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            @Suppress("UNCHECKED_CAST")
            value = (state.result as Result<Any?>).getOrThrow()
        }
        return value
    }
}
