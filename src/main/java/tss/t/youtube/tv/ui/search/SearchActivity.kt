package tss.t.youtube.tv.ui.search

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ActivitySearchBinding
import app.core.ActivityViewModelProvider
import app.core.ActivityViewModelSource
import app.core.AnalyticsLogger
import app.core.DefaultPlaceholder
import app.core.EditorActionHandler
import app.core.InitialResults
import app.core.KeyNavListener
import app.core.MultiActionLambda
import app.core.SearchActivityComponent
import app.core.SearchErrorState
import app.core.SearchResult
import app.core.SearchViewModel
import app.core.ShortsFilter
import app.core.SuggestionsAdapter
import app.core.TagsSuccess
import app.core.UiStateCollector
import app.core.VideoAdapter
import app.core.ViewModelFactories
import com.dortevo.mediaserviceinterfaces.data.MediaItem
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tss.t.youtube.tv.ui.player.PlayerActivity

/**
 * Text search: suggestions and recent queries while typing, results on the IME search key, a
 * picked suggestion or a search intent (`SearchManager.QUERY`); a picked result opens the player.
 * The Hilt pieces (component manager, injection, view-model factory) are written in, as in the
 * other activities.
 */
open class SearchActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    private var injected = false
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    @Suppress("UNCHECKED_CAST")
    val viewModel: Lazy<SearchViewModel> = ViewModelLazy(
        SearchViewModel::class,
        { viewModelStore },
        ActivityViewModelSource(this, 1) as () -> ViewModelProvider.Factory,
        ActivityViewModelProvider(this, 1) as () -> CreationExtras,
    )

    lateinit var suggestionsAdapter: SuggestionsAdapter
    private lateinit var resultsAdapter: VideoAdapter
    private lateinit var searchBinding: ActivitySearchBinding
    private var suggestionsJob: Job? = null

    init {
        addOnContextAvailableListener { injectOnce() }
    }

    fun binding(): ActivitySearchBinding = searchBinding

    /** Where the search was opened from, for the "search" event. */
    open fun getSource(): String = "search"

    /** Screen name used when a search fails. */
    open fun getAnalyticsName(): String = "search"

    open fun injectOnce() {
        if (!injected) {
            injected = true
            // Nothing to inject here; the component is only resolved.
            (generatedComponent() as SearchActivityComponent).javaClass
        }
    }

    private fun componentManager(): ActivityComponentManager {
        componentManager?.let { return it }
        synchronized(componentLock) {
            return componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = componentManager().savedStateHandleHolder
        savedStateHandleHolder = holder
        if (holder.isInvalid) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
        searchBinding = ActivitySearchBinding.inflate(layoutInflater, null, false)
        setContentView(searchBinding.root)

        suggestionsAdapter = SuggestionsAdapter(MultiActionLambda(this, 0))
        searchBinding.suggestionsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        searchBinding.suggestionsList.adapter = suggestionsAdapter
        resultsAdapter = VideoAdapter { item -> playVideo(resultsAdapter.currentList, item as MediaItem) }
        searchBinding.resultsList.layoutManager = GridLayoutManager(this, 4)
        searchBinding.resultsList.adapter = resultsAdapter

        val input = searchBinding.searchInput
        input.setOnEditorActionListener(EditorActionHandler(this, 0))
        input.setOnKeyListener(KeyNavListener(this, 1))
        input.doAfterTextChanged { onQueryChanged(it?.toString().orEmpty()) }

        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch { viewModel.value.state.collect(UiStateCollector(this@SearchActivity, 2) as FlowCollector<Any?>) }
        lifecycleScope.launch { viewModel.value.results.collect { renderResults(it) } }
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    /** A query from a search intent runs at once; otherwise the recent queries are shown. */
    private fun handleIntent(intent: Intent?) {
        val query = intent?.getStringExtra(SearchManager.QUERY)?.trim().orEmpty()
        if (query.isNotEmpty()) {
            searchBinding.searchInput.setText(query)
            searchBinding.searchInput.setSelection(query.length)
            performSearch(query, intent?.getStringExtra("extra:analytics_search_method") ?: "intent")
        } else {
            showRecent()
        }
        searchBinding.searchInput.requestFocus()
    }

    /** Runs a search for [query]; [method] says how it was asked ("typed", "suggestion", ...). */
    fun performSearch(query: String, method: String) {
        val q = query.trim()
        val vm = viewModel.value
        suggestionsJob?.cancel()
        vm.loadJob?.cancel()
        if (q.isEmpty()) {
            showRecent()
            return
        }
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(searchBinding.searchInput.windowToken, 0)
        vm.mutableState.value = DefaultPlaceholder.INSTANCE
        val from = getSource()
        val screen = getAnalyticsName()
        vm.loadJob = vm.viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    vm.repository.addRecentQuery(q)
                    vm.repository.search(q)
                }
            }
            result.onSuccess {
                vm.mutableResults.value = it
                SearchViewModel.logSearch(vm, method, from, q, it.items.size, if (it.items.isEmpty()) "empty" else "ok")
            }.onFailure {
                vm.mutableState.value = SearchErrorState.INSTANCE
                vm.mutableResults.value = SearchResult(null, emptyList())
                SearchViewModel.logSearch(vm, method, from, q, 0, "error")
                AnalyticsLogger.logError(screen, it)
            }
        }
    }

    /** Suggestions follow the typed text; an empty box brings back the recent queries. */
    private fun onQueryChanged(text: String) {
        suggestionsJob?.cancel()
        val q = text.trim()
        val vm = viewModel.value
        if (q.isEmpty()) {
            vm.loadJob?.cancel()
            showRecent()
            return
        }
        suggestionsJob = lifecycleScope.launch {
            delay(250)
            val tags = withContext(Dispatchers.IO) { runCatching { vm.repository.suggestions(q) }.getOrDefault(emptyList()) }
            vm.mutableState.value = TagsSuccess(tags)
        }
    }

    /** No results; the recent queries take the suggestion box. */
    private fun showRecent() {
        val vm = viewModel.value
        vm.mutableResults.value = InitialResults.INSTANCE
        suggestionsJob = lifecycleScope.launch {
            val recents = withContext(Dispatchers.IO) { vm.repository.recentQueries() }
            vm.mutableState.value = TagsSuccess(recents)
        }
    }

    /** Shows or hides the suggestion box for [state] (FlowCollectorLambda's search branch). */
    suspend fun renderState(state: Any?) {
        @Suppress("UNCHECKED_CAST")
        (UiStateCollector(this, 2) as FlowCollector<Any?>).emit(state)
    }

    private fun renderResults(value: Any?) {
        val items = (value as? SearchResult)?.items ?: emptyList()
        resultsAdapter.submitList(items)
        searchBinding.resultsList.visibility = if (value is SearchResult) View.VISIBLE else View.GONE
    }

    /** Opens [video] in the player; for a short, the other shorts of [items] come along. */
    open fun playVideo(items: List<MediaItem>, video: MediaItem) {
        if (video.isShorts) {
            ShortsFilter.storeShorts(items)
        }
        val intent = Intent(this, PlayerActivity::class.java)
        intent.putExtra("extra_video_id", video.videoId)
        intent.putExtra("extra_video_title", video.title)
        intent.putExtra("extra_channel_name", video.author)
        intent.putExtra("extra_thumbnail_url", video.cardImageUrl)
        intent.putExtra("extra:is_short", video.isShorts)
        intent.putExtra("extra_duration", video.badgeText)
        intent.putExtra("extra_view_count", video.secondTitle?.toString().orEmpty())
        intent.putExtra("extra:analytics_entry", "search")
        startActivity(intent)
    }

    companion object {
        @JvmField
        val defaultFlag: Int = 0
    }
}
