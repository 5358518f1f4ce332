package app.core

import androidx.lifecycle.ViewModel
import com.dortevo.youtubeapi.social.LiveChatInput
import com.dortevo.youtubeapi.social.LiveChatMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The live chat of the playing video as the player shows it: its lines (oldest first), the state
 * of the list and the status of the polling. LiveChatStateCollector feeds it; ChatSession (the
 * comments and chat session of the player) is the one kind there is.
 */
open class CommentsViewModel : ViewModel() {
    /** The video whose chat is polled; states of any other video are ignored. */
    @JvmField
    var activeVideoId: String? = null

    @JvmField
    val chatStatus = MutableStateFlow<LiveChatStatus?>(null)

    @JvmField
    var chatEnded = false

    @JvmField
    var chatFailed = false

    @JvmField
    var chatJob: Job? = null

    /** The chat input of the last page: restriction, send params and the length limit. */
    @JvmField
    var latestChatValue: LiveChatInput? = null

    /** The chat lines, oldest first. */
    @JvmField
    val comments = MutableStateFlow<List<CommentLine>>(emptyList())

    @JvmField
    val state = MutableStateFlow(PlayerStateValue.LOADING)

    /** The polling stopped for good (ended, failed or killed): logged, and the list says so. */
    open fun onChatStopped(reason: String) {
        AnalyticsLogger.logEvent(mapOf("reason" to reason, "video_id" to activeVideoId), "live_chat_stop")
        state.value = when {
            reason == "failed" -> PlayerStateValue.ERROR
            comments.value.isEmpty() -> PlayerStateValue.EMPTY
            else -> PlayerStateValue.READY
        }
    }

    /**
     * Adds [lines] after the current ones, drops the deleted messages and authors and any id already
     * shown, and keeps the newest [max].
     */
    fun addLines(lines: List<CommentLine>, deletedIds: List<*>, deletedAuthorIds: List<*>, max: Int) {
        val shown = HashSet<String>()
        val kept = comments.value.filter { it.id !in deletedIds && it.authorChannelId !in deletedAuthorIds }
        kept.forEach { shown.add(it.id) }
        val added = lines.filter { it.id !in deletedIds && it.authorChannelId !in deletedAuthorIds && shown.add(it.id) }
        val all = (kept + added).takeLast(max)
        comments.value = all
        state.value = if (all.isEmpty()) PlayerStateValue.EMPTY else PlayerStateValue.READY
    }

    companion object {
        /** New messages of a poll: built into lines (numbered by the session) and added. */
        @JvmStatic
        suspend fun handleChatItems(vm: CommentsViewModel, update: MessageUpdate) {
            val session = vm as ChatSession
            val config = AppRemoteConfig.loadChatConfig()
            @Suppress("UNCHECKED_CAST")
            val messages = update.messages as ArrayList<LiveChatMessage>
            val lines = coroutineScope { LiveChatMapper(messages, session, config.avatars).invoke(this) }
            vm.addLines(lines.map { it as CommentLine }, update.deletedIds, update.deletedAuthorIds,
                if (session.liveMode) config.maxMessagesLite else config.maxMessages)
        }

        /**
         * Handles [update], or the update a resumed StateContinuation holds, with [continuation] as
         * the caller's continuation: the result, or COROUTINE_SUSPENDED.
         */
        @JvmStatic
        fun processUpdate(owner: CommentsViewModel, update: MessageUpdate?, continuation: Continuation<Any?>): Any? {
            val pending = update ?: (continuation as? StateContinuation)?.state ?: return Unit
            @Suppress("UNCHECKED_CAST")
            return (suspend { handleChatItems(owner, pending) })
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
    }
}
