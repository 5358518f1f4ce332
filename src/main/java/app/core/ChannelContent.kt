package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortevo.mediaserviceinterfaces.data.MediaItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tss.t.youtube.tv.R

/**
 * The channel page's view model (ModuleProvider kind 1). [uiState] is the page (header, tabs,
 * subscription, page error), [state] the selected tab and its videos. The page is loaded by
 * SuspendTask kind 0 (openChannel); tabs through BrowseFetchLambda, further pages through
 * LoadMoreCoroutine, search through the channel's search tab.
 */
class ChannelContent(
    @JvmField val repository: ChannelRepository,
    @JvmField val subscriptions: SubscriptionManager,
) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(ChannelState())

    @JvmField
    val state = MutableStateFlow(ChannelUiState(ChannelCategory.VIDEOS))

    /** Where the page was opened from ("player", "voice", ...), for analytics. */
    var source: String = "unknown"

    /** The home tab's shelves, without invalid videos or empty shelves. */
    var shelves: List<Shelf> = emptyList()

    /** Params of the channel's search tab; null when the channel has none. */
    var searchParams: String? = null

    /** The loaded tabs, by kind. */
    val categoryPages = HashMap<ChannelCategory, TabLoaded>()

    /** The results of the last search in the channel. */
    var searchPage: TabLoaded? = null

    var loadMoreJob: Job? = null

    /** The load of a tab's first page (or of search results). */
    var refreshJob: Job? = null

    private var openJob: Job? = null

    /** Opens a channel; the same id again keeps what is loaded (a recreated screen). */
    fun open(channelId: String, title: String, from: String) {
        if (uiState.value.id == channelId) return
        source = from
        uiState.value = ChannelState(id = channelId, title = title)
        reload()
    }

    /** Loads the page again from the start. */
    fun reload() {
        openJob?.cancel()
        refreshJob?.cancel()
        loadMoreJob?.cancel()
        categoryPages.clear()
        searchPage = null
        shelves = emptyList()
        val id = uiState.value.id
        uiState.update { it.copy(pageState = null, error = null) }
        state.value = ChannelUiState(state.value.category)
        openJob = viewModelScope.launch { SuspendTask(0, this@ChannelContent).run(this) }
        viewModelScope.launch {
            val subscribed = withContext(Dispatchers.IO) { runCatching { repository.isSubscribed(id) }.getOrDefault(false) }
            uiState.update { if (it.id == id) it.copy(subscribed = subscribed) else it }
        }
    }

    /**
     * Shows a tab: the home tab's shelves, the last search results, or a tab's videos (loaded
     * once; again when [forceReload]).
     */
    fun selectTab(category: ChannelCategory, forceReload: Boolean = false) {
        val current = state.value
        if (!forceReload && current.category == category && current.content is TabLoaded) return
        refreshJob?.cancel()
        loadMoreJob?.cancel()
        when (category) {
            ChannelCategory.HOME -> {
                @Suppress("UNCHECKED_CAST")
                val items = shelves.flatMap { it.items as List<MediaItem> }
                state.value = ChannelUiState(category, null, TabLoaded(items, null))
            }
            ChannelCategory.SEARCH -> state.value = ChannelUiState(category, null, searchPage)
            else -> {
                val cached = categoryPages[category]
                if (cached != null && !forceReload) {
                    state.value = ChannelUiState(category, null, cached.copy(loading = false))
                    return
                }
                val page = uiState.value
                val channel = page.channel ?: return
                val tab = page.tabs.firstOrNull { it.kind == category }
                    ?: TabKey(category, "", category.name.lowercase())
                loadFirstPage(category) { BrowseFetchLambda(repository, channel, tab)() }
            }
        }
    }

    /** Searches the channel's videos; the results show in the search tab. */
    fun search(query: String) {
        val channel = uiState.value.channel ?: return
        val q = query.trim()
        if (q.isEmpty()) return
        refreshJob?.cancel()
        loadMoreJob?.cancel()
        searchPage = null
        val params = searchParams ?: "search"
        loadFirstPage(ChannelCategory.SEARCH) { runCatching { repository.search(channel, params, q) } }
    }

    /** Marks [list], the loaded pages of [category], as loading its next page or not. */
    fun setLoading(category: ChannelCategory, list: TabLoaded, sort: String?, loading: Boolean) {
        val updated = list.copy(loading = loading)
        if (category == ChannelCategory.SEARCH) searchPage = updated else categoryPages[category] = updated
        if (state.value.category == category) state.value = ChannelUiState(category, sort, updated)
    }

    /** Subscribes to the channel, or unsubscribes; signed out, it asks to sign in. */
    fun toggleSubscribe() {
        val page = uiState.value
        if (page.channel == null) return
        if (!SubscriptionManager.isSignedIn()) {
            uiState.update { it.copy(error = R.string.channel_sign_in_to_subscribe) }
            return
        }
        val subscribe = !page.subscribed
        viewModelScope.launch {
            val done = runCatching { subscriptions.subscribeInBackground(page.id, subscribe) }.getOrDefault(false)
            uiState.update { if (done) it.copy(subscribed = subscribe) else it.copy(error = R.string.channel_subscribe_error) }
        }
    }

    /** The error message was shown. */
    fun clearError() {
        uiState.update { it.copy(error = null) }
    }

    private fun loadFirstPage(category: ChannelCategory, fetch: suspend () -> Result<Feed>) {
        state.value = ChannelUiState(category, null, null)
        refreshJob = viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { fetch() }
            result.onSuccess { feed ->
                @Suppress("UNCHECKED_CAST")
                val items = (feed.items as List<MediaItem>).filter { DeepLinkParser.isVideoId(it.videoId) }
                val page = TabLoaded(items, feed.continuation)
                if (category == ChannelCategory.SEARCH) searchPage = page else categoryPages[category] = page
                if (state.value.category == category) state.value = ChannelUiState(category, null, page)
            }.onFailure {
                if (it is CancellationException) throw it
                AnalyticsLogger.logError("channel/tab", it, mapOf("tab" to category.name.lowercase()))
                if (state.value.category == category) state.value = ChannelUiState(category, null, ChannelPageError)
            }
        }
    }
}
