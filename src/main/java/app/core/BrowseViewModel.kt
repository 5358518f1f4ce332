package app.core

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortevo.mediaserviceinterfaces.data.MediaGroup
import com.dortevo.mediaserviceinterfaces.data.MediaItem
import com.dortevo.youtubeapi.service.data.YouTubeMediaItem
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tss.t.youtube.tv.data.local.entity.HistoryEntity

/**
 * The home screen's view model: the selected section, its rows of cards (loaded by SectionLoader
 * through [mediaGroupMapper], cached per section), the empty and sign-in states, and paging of a
 * row through [fetcher]. Built by ModuleProvider kind 2; shared by MainActivity and its fragment.
 */
class BrowseViewModel(
    @JvmField val repository: MediaRepository,
    @JvmField val mediaGroupMapper: MediaGroupMapper,
    @JvmField val fetcher: ChunkedSource,
    @JvmField val contextHolder: ContextHolder,
    @JvmField val historyRepository: DatabaseHolder,
    @JvmField val context: Context,
) : ViewModel() {
    @JvmField val selectedSection = MutableStateFlow(BrowseSection.Home)
    /** The same flow as [selectedSection]. */
    @JvmField val browseSection: StateFlow<BrowseSection> = selectedSection
    /** The same flow as [selectedSection]. */
    @JvmField val section: StateFlow<BrowseSection> = selectedSection

    @JvmField val rows = MutableStateFlow<List<DataRow>>(emptyList())
    @JvmField val showEmpty = MutableStateFlow(false)
    @JvmField val loadState = MutableStateFlow(UiEvent.Loading)
    /** The selected section needs an account and nobody is signed in. */
    @JvmField val signInRequired = MutableStateFlow(false)

    /** Rows of the Live section, one per live category ([AppEvent.cid]). */
    @JvmField val events = MutableStateFlow<List<AppEvent>>(emptyList())
    @JvmField var selectedEventCid: String? = null
    @JvmField val selectedEvent = MutableStateFlow<AppEvent?>(null)

    @JvmField val cachedSections: MutableMap<BrowseSection, List<AppEvent>> = mutableMapOf()
    @JvmField val lastLoaded: MutableMap<BrowseSection, Long> = mutableMapOf()
    /** The media group behind each row id, for paging. */
    @JvmField val mediaGroups: MutableMap<String, MediaGroup> = ConcurrentHashMap()
    @JvmField val sectionJobs: MutableMap<BrowseSection, Job> = mutableMapOf()
    @JvmField val messages = MutableStateFlow<UiState?>(null)
    /** Native ad cards for the rows (PlayerTaskCoroutine mode 0). */
    @JvmField var sections: List<Any?> = emptyList()
    /** Search state of CommunityLoadCoroutine mode 1: recent queries (at most 30), their analytics, a pending query. */
    @JvmField val recentQueries: MutableList<String> = mutableListOf()
    @JvmField val analytics = SearchAnalytics()
    @JvmField var pendingQuery: String? = null

    /** Row titles to focus once a requested section has loaded (null: the first row). */
    val navigationEvents = MutableSharedFlow<String?>(extraBufferCapacity = 4)
    /** Ad placements requested by the home screen, forwarded to the app-open ad. */
    val routeRequests = MutableSharedFlow<Any>(extraBufferCapacity = 4)

    private var pendingFocus = false
    private var startupReported = false
    private var pendingRowTitle: String? = null
    private val loadingMore = mutableSetOf<String>()

    // The names the section loader of ScopedTaskLambda, the ad cards of PlayerTaskCoroutine and
    // the session check of SuspendTask use for the same state.
    val items get() = rows
    val isEmpty get() = showEmpty
    val uiState get() = loadState
    val updates: StateFlow<UiEvent> get() = loadState
    val sectionCache get() = cachedSections
    val sectionLoadTimes get() = lastLoaded
    val sectionItems get() = cachedSections
    val visibleItems get() = rows
    val cache get() = cachedSections
    val authRepository get() = repository

    init {
        viewModelScope.launch {
            RepositoryFetchLambda(this@BrowseViewModel).invoke()
            load(selectedSection.value, false)
        }
        // Native ad cards for the rows, once the ad stack has a creative for them.
        viewModelScope.launch {
            AdRepository.slotReady.collect { if (it == AdPlacement.NATIVE_CARD) PlayerTaskCoroutine(this@BrowseViewModel).invoke(this) }
        }
    }

    fun selectSection(section: BrowseSection) {
        if (selectedSection.value == section && sectionJobs[section]?.isActive == true) return
        selectedSection.value = section
        load(section, false)
    }

    /** Opens a section and, once loaded, focuses the row titled [rowTitle] (or the first row). */
    fun openSection(section: BrowseSection, rowTitle: String?) {
        pendingFocus = true
        pendingRowTitle = rowTitle
        if (selectedSection.value == section && cachedSections[section] != null && sectionJobs[section]?.isActive != true) {
            emitFocus()
            return
        }
        selectedSection.value = section
        load(section, false)
    }

    suspend fun handleCommand(command: String) {
        BrowseSection.fromId(command)?.let { selectSection(it) }
    }

    /** Fetches the selected section again; callable from any thread. */
    fun reload() {
        viewModelScope.launch { load(selectedSection.value, true) }
    }

    /** Cached rows show at once; they are fetched again when older than five minutes. */
    private fun load(section: BrowseSection, force: Boolean) {
        sectionJobs.remove(section)?.cancel()
        // Signed in since the last check (the account screen): the account's sections load now.
        if (!repository.signedIn && repository.isSigned()) {
            repository.signedIn = true
            resetAccountData()
        }
        signInRequired.value = section.needsAccount && !repository.signedIn
        val cached = cachedSections[section]
        if (cached != null) {
            rows.value = toRows(cached)
            showEmpty.value = cached.isEmpty()
            loadState.value = UiEvent.Loaded
            if (section == BrowseSection.Live) events.value = cached
            val age = System.currentTimeMillis() - (lastLoaded[section] ?: 0L)
            if (!force && age < 5 * 60 * 1000L) {
                emitFocus()
                return
            }
        } else {
            rows.value = emptyList()
            showEmpty.value = false
            loadState.value = UiEvent.Loading
        }
        sectionJobs[section] = viewModelScope.launch {
            SectionLoader(this@BrowseViewModel, RequestParams(section), section, cached).load()
            if (selectedSection.value == section) {
                loadState.value = UiEvent.Loaded
                emitFocus()
                // Start-up is over once the first rows are shown: the app-open ad may come now.
                if (!startupReported) {
                    startupReported = true
                    routeRequests.tryEmit(AdPlacement.APP_OPEN)
                }
            }
        }
    }

    private fun emitFocus() {
        if (!pendingFocus) return
        pendingFocus = false
        navigationEvents.tryEmit(pendingRowTitle)
        pendingRowTitle = null
    }

    /** Rows for a section's groups: Live groups go to their live categories, others one row each. */
    suspend fun mapSectionItems(groups: List<MediaGroup>, section: BrowseSection): MutableList<AppEvent> {
        if (section != BrowseSection.Live) {
            return GroupLoader(groups, section, this).run().filter { it.items.isNotEmpty() }.toMutableList()
        }
        @Suppress("UNCHECKED_CAST")
        val assigned = coroutineScope {
            with(GroupCategoryLoader(groups, this@BrowseViewModel, 2)) { execute() }
        } as Map<ActionContext, Pair<MediaGroup, List<MediaItem>>>
        val live = ActionContext.ENTRIES.mapNotNull { category ->
            val (group, items) = assigned[category] ?: return@mapNotNull null
            val id = "Live:" + category.name
            mediaGroups[id] = group
            AppEvent(id, category.row(), items, items.all { it.isShorts }, cid = category.name)
        }
        events.value = live
        return live.toMutableList()
    }

    /**
     * Rows as shown: a row whose group has a next page ends with a loading slot; the n-th native ad
     * card of [sections] goes into the n-th row as its second card.
     */
    fun toRows(items: List<AppEvent>): List<DataRow> = items.mapIndexed { index, event ->
        val hasMore = mediaGroups[event.rowKey]?.nextPageKey != null
        val inserts = (sections.getOrNull(index) as? ListItem)?.let { mapOf(1 to it) } ?: event.inserts
        if (hasMore == event.hasMore && inserts == event.inserts) event else event.copy(inserts = inserts, hasMore = hasMore)
    }

    fun toItems(items: List<AppEvent>): List<DataRow> = toRows(items)

    fun mapItems(items: List<AppEvent>): List<DataRow> = toRows(items)

    /** A section's rows, fetched and mapped; empty on failure. */
    suspend fun loadPlayback(section: BrowseSection): List<AppEvent> =
        mediaGroupMapper.loadGroups(RequestParams(section)).getOrNull()?.let { mapSectionItems(it, section) } ?: emptyList()

    /** Local watch history as cards, newest first. */
    fun buildHistoryItems(history: List<HistoryEntity>): List<MediaItem> = history.map { entity ->
        YouTubeMediaItem().apply {
            setVideoId(entity.videoId)
            setTitle(entity.title)
            setAuthor(entity.channelName)
            setCardImageUrl(entity.thumbnailUrl)
            setBadgeText(entity.duration)
            setSecondTitle(entity.viewCount)
            setShorts(entity.isShort)
        }
    }

    /** The local playlists that hold videos, a row of cards each, most recently changed first. */
    suspend fun localPlaylistRows(): List<AppEvent> {
        val dao = AppDao_Impl.get(context)
        return dao.playlists().mapNotNull { playlist ->
            val items: List<MediaItem> = dao.playlistItems(playlist.id).map { video ->
                YouTubeMediaItem().apply {
                    setVideoId(video.videoId)
                    setTitle(video.title)
                    setAuthor(video.channelName)
                    setCardImageUrl(video.thumbnailUrl)
                    setBadgeText(video.duration)
                }
            }
            if (items.isEmpty()) null else AppEvent("local_playlist_" + playlist.id, playlist.name, items)
        }
    }

    fun refreshSelectedEvent() {
        selectedEvent.value = events.value.firstOrNull { it.cid == selectedEventCid }
    }

    fun refreshState() {
        rows.value = toRows(cachedSections[selectedSection.value] ?: emptyList())
    }

    /** Forgets what belongs to the signed-in account. */
    fun resetAccountData() {
        for (section in BrowseSection.entries) {
            if (section.needsAccount || section == BrowseSection.History || section == BrowseSection.Library) {
                cachedSections.remove(section)
                lastLoaded.remove(section)
            }
        }
        signInRequired.value = selectedSection.value.needsAccount && !repository.signedIn
    }

    /** Appends the next chunk of the row's group (once at a time per row). */
    fun loadMore(row: DataRow) {
        val group = mediaGroups[row.id] ?: return
        if (group.nextPageKey == null || !loadingMore.add(row.id)) return
        val section = selectedSection.value
        viewModelScope.launch {
            try {
                val next = runCatching { fetcher.next(group) }.getOrNull() ?: return@launch
                mediaGroups[row.id] = next
                val current = cachedSections[section] ?: return@launch
                val updated = current.map { event ->
                    if (event.rowKey != row.id) event
                    else event.copy(items = (event.items + MediaGroupMapper.map(next)).distinctBy { it.videoId })
                }
                cachedSections[section] = updated
                if (selectedSection.value == section) rows.value = toRows(updated)
            } finally {
                loadingMore.remove(row.id)
            }
        }
    }

    companion object
}
