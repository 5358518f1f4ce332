package app.core

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dortevo.youtubeapi.comments.impl.CommentGroupImpl
import com.dortevo.youtubeapi.comments.impl.CommentItemImpl
import com.dortevo.youtubeapi.social.LiveChatPage
import com.dortevo.youtubeapi.social.YouTubeSocialApi
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tss.t.youtube.tv.R

/**
 * The player's comments and live chat session (ModuleProvider kind 5): what the current video
 * offers (chat info, button mode), the stacks of the comments panel (the comments, then the
 * replies of an opened comment) with their paging, the drafts and posts of comments, replies and
 * chat messages, and the polling of a live video's chat (the lines are in [comments]).
 */
class ChatSession(
    @JvmField val chatContext: ChatContext,
    /** Where the signed-in state comes from. */
    @JvmField val scope: SubscriptionManager,
    context: Context,
) : CommentsViewModel() {
    @JvmField
    val context: Context = context.applicationContext ?: context

    /** The video of the session; the chat info and the stacks belong to it. */
    @JvmField
    var videoId: String? = null

    /** No comments or chat for this video (a short). */
    @JvmField
    var isLocked = false

    /** The chat info load of the current video (VideoIdCollector starts it). */
    @JvmField
    var loadJob: Job? = null

    /** Each new video id, collected by VideoIdCollector. */
    @JvmField
    val videoIds = MutableStateFlow<String?>(null)

    @JvmField
    val chatInfo = MutableStateFlow<ChatInfo?>(null)

    /** What the comments button does (CommentsButtonCollector) and whether the chat is on. */
    @JvmField
    val chatState = MutableStateFlow(ChipState(ChatMode.NONE, false))

    /** Whether the chat overlay shows (PlayerFlowCollector2 kind 2). */
    @JvmField
    val chatVisible = MutableStateFlow(false)

    @JvmField
    val signedInFlow = MutableStateFlow(false)

    @JvmField
    var sendInProgress = false

    /** Lite mode: fewer comments and chat lines are kept. */
    @JvmField
    val liveMode = ActivityHelper.isLiteEnabled(this.context)

    /** The panel's stacks; the last one shows. */
    @JvmField
    val listItems = MutableStateFlow<List<ListItem2>>(emptyList())

    /** Selected row of each stack, by stack id. */
    @JvmField
    val scrollPositions = HashMap<Long, Int>()

    @JvmField
    var repliesJob: Job? = null

    @JvmField
    var commentsJob: Job? = null

    /** Unsent texts, by keyFor(target). */
    @JvmField
    val drafts = HashMap<String, String>()

    /** Number of the next chat line. */
    @JvmField
    var messageCounter = 0L

    /** Outcomes of posts: DoneState (the compose dialog closes) or DialogDismissed (it stays). */
    @JvmField
    val events = MutableSharedFlow<AdSource>(extraBufferCapacity = 8)

    private var nextStackId = 0L

    /** A new video plays: everything of the previous one is dropped and its chat info is loaded. */
    fun setVideo(id: String, locked: Boolean) {
        if (id == videoId && locked == isLocked) return
        stopChat()
        loadJob?.cancel()
        commentsJob?.cancel()
        repliesJob?.cancel()
        videoId = id
        isLocked = locked
        listItems.value = emptyList()
        scrollPositions.clear()
        chatInfo.value = null
        chatState.value = ChipState(ChatMode.NONE, false)
        comments.value = emptyList()
        videoIds.value = id
    }

    /** The chat info of the current video arrived: sets the button's mode and starts the chat when on by default. */
    fun onChatInfo(info: ChatInfo?) {
        if (info == null || info.videoId != videoId) return
        chatInfo.value = info
        val config = AppRemoteConfig.loadChatConfig()
        val mode = when {
            info.liveChatId != null && isChatAllowed(config) -> ChatMode.CHAT
            config.commentsEnabled -> ChatMode.COMMENTS
            else -> ChatMode.NONE
        }
        val on = mode == ChatMode.CHAT && config.liveChatDefaultOn
        chatState.value = ChipState(mode, on)
        if (on) startChat()
    }

    fun isChatAllowed(config: SocialConfig): Boolean =
        config.liveChatEnabled && (!liveMode || config.liveChatWeakDeviceEnabled)

    /** The chat button: turns the chat on or off. */
    fun toggleChat() {
        val chip = chatState.value
        if (chip.mode != ChatMode.CHAT) return
        val on = !chip.chatOn
        chatState.value = ChipState(ChatMode.CHAT, on)
        AnalyticsLogger.logEvent(mapOf("on" to on, "video_id" to videoId), "live_chat_toggle")
        if (on) startChat() else stopChat()
    }

    fun startChat() {
        val info = chatInfo.value ?: return
        val liveChatId = info.liveChatId ?: return
        if (chatJob?.isActive == true) return
        chatEnded = false
        chatFailed = false
        activeVideoId = info.videoId
        comments.value = emptyList()
        state.value = PlayerStateValue.LOADING
        chatVisible.value = true
        chatJob = viewModelScope.launch {
            chatStates(liveChatId).collect(LiveChatStateCollector(info.videoId, this@ChatSession))
        }
    }

    fun stopChat() {
        chatJob?.cancel()
        chatJob = null
        activeVideoId = null
        chatStatus.value = null
        chatVisible.value = false
    }

    /**
     * Polls the chat from its first continuation: connecting, then per page the input, connected
     * (once), the messages; ended when the stream ends, disabled when the config turns chat off,
     * retrying after an error and failed after three in a row.
     */
    fun chatStates(liveChatId: String): Flow<ChatInputState> = flow {
        emit(ConnectingState.INSTANCE)
        val continuation = Ref.ObjectRef<String>()
        continuation.element = liveChatId
        val loader = ChatPageLoader.Live(chatContext, continuation)
        var failures = 0
        var connected = false
        while (true) {
            val config = chatContext.configProvider.invoke() as SocialConfig
            if (!isChatAllowed(config)) {
                emit(DisabledState.INSTANCE)
                return@flow
            }
            val page = try {
                withContext(Dispatchers.IO) { loader.run() as LiveChatPage }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failures++
                if (failures >= 3) {
                    emit(FailedResult(e))
                    return@flow
                }
                emit(ChatRetrying(e))
                delay(config.minPollMs * failures)
                continue
            }
            failures = 0
            page.input?.let { emit(LiveChatInputHolder(it)) }
            if (!connected) {
                connected = true
                emit(ConnectedState.INSTANCE)
            }
            emit(MessageUpdate(ArrayList(page.messages), emptyList<String>(), emptyList<String>()))
            if (page.isEnded) {
                emit(EndedState.INSTANCE)
                return@flow
            }
            page.continuation?.let { continuation.element = it }
            delay(page.pollIntervalMs.coerceIn(config.minPollMs, config.maxPollMs))
        }
    }

    /** The compose dialog for [target], with its draft. */
    fun createMessage(target: HasVideoId, maxChars: Int): WriteState =
        OpenEditor(target, maxChars, drafts[keyFor(target)] ?: "")

    /** The compose button of the panel for the shown stack [top]. */
    fun isMine(top: ListItem2?): ComposeState {
        val config = AppRemoteConfig.loadChatConfig()
        if (top == null || top.disabled || !config.postEnabled) return ComposeState.HIDDEN
        signedInFlow.value = SubscriptionManager.isSignedIn()
        if (!signedInFlow.value) return ComposeState.SIGN_IN
        return if (top.replies) ComposeState.REPLY else ComposeState.WRITE
    }

    /** An empty stack: the comments ([replies] false) or the replies of a comment. */
    fun buildHeader(replies: Boolean, loading: Boolean): ListItem2 =
        ListItem2(nextStackId++, replies, emptyList<CommentRow>(), null, loading, false, false, false)

    /**
     * The panel opens: it shows the comments stack, loaded on first opening (or again after a
     * failure); without a comments key the stack says comments are off.
     */
    fun openComments() {
        val stacks = listItems.value
        if (stacks.isNotEmpty() && !stacks[0].failed) {
            if (stacks.size > 1) {
                repliesJob?.cancel()
                listItems.value = listOf(stacks[0])
            }
            return
        }
        val key = chatInfo.value?.commentsKey
        if (key == null) {
            listItems.value = listOf(ListItem2(nextStackId++, false, emptyList<CommentRow>(), null, false, false, false, true))
            return
        }
        AnalyticsLogger.logEvent(mapOf("video_id" to videoId), "comments_open")
        listItems.value = listOf(buildHeader(false, true))
        loadComments(key, false)
    }

    /** Loads the page [key] into the shown stack: its first page, or the next one ([more]). */
    fun loadComments(key: String, more: Boolean) {
        val stack = listItems.value.lastOrNull() ?: return
        if (stack.replies) {
            loadReplies(key, more)
            return
        }
        commentsJob?.cancel()
        commentsJob = viewModelScope.launch {
            applyPage(stack.id, fetch { TaskLambda2(key, 3).invoke(this) as CommentGroupImpl }, more)
        }
    }

    /** Loads the page [key] of replies into the shown (replies) stack. */
    fun loadReplies(key: String, more: Boolean) {
        val stack = listItems.value.lastOrNull() ?: return
        repliesJob?.cancel()
        repliesJob = viewModelScope.launch {
            applyPage(stack.id, fetch { CallableTask(key, 0).call() as CommentGroupImpl }, more)
        }
    }

    /** Retries the shown stack after a failure: its next page, or its first. */
    fun retry() {
        val stack = listItems.value.lastOrNull() ?: return
        if (!stack.failed) return
        val key = stack.nextPage
            ?: (if (stack.replies) stack.items.firstOrNull { (it as CommentRow).isParent }?.let { repliesKeyOf(it as CommentRow) } else chatInfo.value?.commentsKey)
            ?: return
        replaceStack(ListItem2.copy(stack, null, null, true, false, false, 207))
        loadComments(key, stack.nextPage != null)
    }

    private fun repliesKeyOf(parent: CommentRow): String? {
        for (stack in listItems.value) {
            for (row in stack.items) {
                if ((row as CommentRow).id == parent.id && row.repliesKey != null) return row.repliesKey
            }
        }
        return null
    }

    private suspend fun fetch(block: suspend CoroutineScope.() -> CommentGroupImpl): Result<CommentGroupImpl> {
        val result = runCatching { withContext(Dispatchers.IO, block) }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return result
    }

    private fun applyPage(stackId: Long, result: Result<CommentGroupImpl>, more: Boolean) {
        val stack = listItems.value.firstOrNull { it.id == stackId } ?: return
        val page = result.getOrNull()
        if (page == null) {
            AnalyticsLogger.logError("comments/load", result.exceptionOrNull(), emptyMap<String, Any>())
            replaceStack(ListItem2(stack.id, stack.replies, stack.items, stack.nextPage, false, true, stack.endReached, stack.disabled))
            return
        }
        val config = AppRemoteConfig.loadChatConfig()
        val max = if (liveMode) config.commentsMaxItemsLite else config.commentsMaxItems
        val before = if (more) stack.items else stack.items.filter { (it as CommentRow).isParent }
        val rows = (before + page.comments.map { toRow(it, false) }).distinctBy { (it as CommentRow).id }
        val next = page.nextCommentsKey
        replaceStack(ListItem2(stack.id, stack.replies, rows, next, false, false, next != null && rows.size >= max, stack.disabled))
    }

    private fun replaceStack(stack: ListItem2) {
        listItems.value = listItems.value.map { if (it.id == stack.id) stack else it }
    }

    private fun toRow(item: CommentItemImpl, mine: Boolean): CommentRow {
        val likes = item.likeCount
        val meta = listOfNotNull(
            item.publishedDate?.takeIf { it.isNotBlank() },
            likes?.takeIf { it.isNotBlank() && it != "0" }?.let { context.getString(R.string.comments_likes, it) },
            item.replyCount.takeIf { it > 0 }?.let { context.getString(R.string.comments_reply_count, it) },
        ).joinToString("  \u00b7  ")
        return CommentRow(item.id, item.authorName, item.message, meta, item.authorPhoto, item.nestedCommentsKey, false, mine)
    }

    /**
     * Posts [text] for [target]: a chat message (VideoKey), a reply (ReplyData) or a comment
     * (CommentRef). What was posted shows at once; the outcome goes to [events].
     */
    fun submit(target: HasVideoId, text: String) {
        if (sendInProgress) return
        sendInProgress = true
        viewModelScope.launch {
            val result = runCatching { post(target, text) }
            sendInProgress = false
            val error = result.exceptionOrNull()
            if (error is CancellationException) throw error
            if (error == null) {
                drafts.remove(keyFor(target))
                events.emit(DoneState(target, result.getOrThrow()))
            } else {
                AnalyticsLogger.logError(if (target is VideoKey) "player/live_chat_send" else "comments/post", error, emptyMap<String, Any>())
                if (target is VideoKey) {
                    AnalyticsLogger.logEvent(mapOf("result" to "error", "video_id" to target.videoId), "live_chat_send")
                }
                events.emit(DialogDismissed(target, error.message ?: context.getString(R.string.comments_error)))
            }
        }
    }

    private suspend fun post(target: HasVideoId, text: String): String {
        val config = AppRemoteConfig.loadChatConfig()
        when (target) {
            is VideoKey -> {
                val message = withContext(Dispatchers.IO) { YouTubeSocialApi.sendChatMessage(target.videoId, text) }
                val line = LiveChatMessageTask(message, this, config.avatars).run()
                addLines(listOf(line), emptyList<String>(), emptyList<String>(), if (liveMode) config.maxMessagesLite else config.maxMessages)
                AnalyticsLogger.logEvent(mapOf("result" to "ok", "video_id" to target.videoId), "live_chat_send")
                return context.getString(R.string.chat_sent)
            }
            is ReplyData -> {
                val item = withContext(Dispatchers.IO) {
                    PostReplyAction(chatContext, target.videoId, target.parentId, text).invoke() as CommentItemImpl
                }
                addRow(target.listId, toRow(item, true), false)
            }
            else -> {
                val item = withContext(Dispatchers.IO) {
                    PostCommentTask(chatContext, target.videoId, text).invoke() as CommentItemImpl
                }
                addRow((target as CommentRef).listId, toRow(item, true), true)
            }
        }
        AnalyticsLogger.logEvent(mapOf("video_id" to target.videoId, "reply" to (target is ReplyData)), "comments_post")
        return context.getString(R.string.comments_posted)
    }

    /** A posted comment goes first in its stack; a reply goes after the other replies. */
    private fun addRow(stackId: Long, row: CommentRow, first: Boolean) {
        val stack = listItems.value.firstOrNull { it.id == stackId } ?: return
        val items = if (first) listOf(row) + stack.items else stack.items + row
        replaceStack(ListItem2.copy(stack, items, null, false, false, false, 251))
    }

    companion object {
        /** The drafts' key of a compose target (comment, reply or chat of a video). */
        @JvmStatic
        fun keyFor(target: HasVideoId): String = target.toString()
    }
}
