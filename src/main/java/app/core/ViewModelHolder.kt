package app.core

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dortevo.mediaserviceinterfaces.data.MediaItem
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tss.t.youtube.tv.R
import tss.t.youtube.tv.ui.player.PlayerActivity
import tss.t.youtube.tv.ui.search.SearchActivity
import tss.t.youtube.tv.ui.settings.SettingsActivity

/**
 * The home screen: the navigation rail of sections and the grid of card rows of the selected
 * section, with its empty and sign-in states. Its view model is the activity's BrowseViewModel.
 */
class ViewModelHolder : MainFragment(), MainScreen {
    val viewModel: BrowseViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(
            ViewModelStoreLambda(this).invoke(),
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras,
        )[BrowseViewModel::class.java]
    }

    val mainViewModel: BrowseViewModel
        get() = viewModel

    @JvmField
    var videoRowAdapter: GridAdapter? = null

    /** Position of the selected row in the grid. */
    @JvmField
    var selectedPosition: Int = 0

    /** Id of the selected row, kept across reloads of the rows. */
    var selectedRowId: String? = null
        private set

    override fun viewModel(): BrowseViewModel = viewModel

    override fun mainViewModel(): MainViewModel = viewModel

    fun uiState(): BrowseViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = EmptyStateBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        val rail = b.navigationRail
        rail.setItems(NAV_ITEMS)
        rail.setSelectedId(navIdOf(viewModel.selectedSection.value))
        rail.onItemSelected = { item: Any? -> onNavItemSelected(item as NavItem) }
        rail.clickCallback = LazyFactory2(this, 5)
        // The screen opens with focus on the selected section of the rail.
        if (savedInstanceState == null) view.post { binding?.navigationPanel?.expand() }

        val adapter = GridAdapter(
            Glide.with(this),
            NoOpRowListener(),
            { item: Any?, row: Any? -> ResumePrompt.open(this, item as MediaItem, row as DataRow?) },
            { _: Any?, row: Any? -> (row as DataRow).let { AppUtils.openCategory(requireContext(), ServiceRegistry(it.id, it.id, it.title, viewModel.mediaGroups[it.id]), it.items) } },
            { row: Any? -> viewModel.loadMore(row as DataRow) },
            { b.navigationPanel.expand() },
        )
        videoRowAdapter = adapter
        b.rowsGrid.adapter = adapter
        b.rowsGrid.setOnChildViewHolderSelectedListener(RowSelectionListener(this))

        b.action.setOnClickListener {
            if (viewModel.signInRequired.value) LazyFactory2(this, 5).invoke() else DeferredProvider(this, 5).invoke()
        }
        b.action.setOnKeyListener(KeyHandler(this, 0))

        viewLifecycleOwner.lifecycleScope.launch { SuspendTask(1, this@ViewModelHolder).run(this) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.messages.filterNotNull().collect { state ->
                Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
                viewModel.messages.value = null
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(block = DelayedLaunchCoroutine(this, 0))
    }

    override fun onDestroyView() {
        videoRowAdapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onNavigationEvent(event: String?) {
        binding?.rowsGrid?.post(DeferredRunnable(this, event, 1))
    }

    fun onSelectionChanged() {
        selectedRowId = videoRowAdapter?.rows?.getOrNull(selectedPosition)?.id
    }

    /** Voice search from the remote's search key, a voice deep link or the home button. */
    fun navigate(trigger: NavigationSource) {
        if (VoiceAssistantUtils.isVoiceAssistantEnabled(trigger)) {
            VoiceAssistantUtils.openVoiceAssistant(requireActivity(), trigger, StreamInfoAdapter(this))
        } else {
            CursorUtils.startVoiceSearch(requireActivity())
        }
    }

    /** Opens a page by id ("home", "trending", ..., "search", "settings"); a live category tag picks its row. */
    fun navigate(id: String, tag: Any?, fromVoice: Boolean): Boolean {
        when (id.lowercase()) {
            "search" -> startActivity(Intent(requireContext(), SearchActivity::class.java))
            "settings" -> startActivity(Intent(requireContext(), SettingsActivity::class.java))
            else -> {
                if (BrowseSection.fromId(id) == null) return false
                openSection(id, (tag as? ActionContext)?.row() ?: tag as? String, fromVoice)
            }
        }
        return true
    }

    /** Selects a section and, once loaded, focuses the row titled [rowTitle] (or the first row). */
    fun openSection(sectionId: String, rowTitle: String?, fromVoice: Boolean) {
        val section = BrowseSection.fromId(sectionId) ?: return
        AnalyticsLogger.logEvent(mapOf("section" to section.id, "from" to if (fromVoice) "voice" else "link"), "nav_select")
        binding?.navigationRail?.setSelectedId(navIdOf(section))
        viewModel.openSection(section, rowTitle)
    }

    /** Plays [item] from [positionMs] (the resume prompt's "continue"). */
    fun continuePlayback(item: MediaItem, row: AppEvent?, positionMs: Long) {
        openVideo(item, row, positionMs)
    }

    private fun onNavItemSelected(item: NavItem) {
        when (item.id) {
            R.id.nav_search -> startActivity(Intent(requireContext(), SearchActivity::class.java))
            R.id.nav_settings -> startActivity(Intent(requireContext(), SettingsActivity::class.java))
            else -> {
                val section = SECTION_OF_NAV[item.id] ?: return
                AnalyticsLogger.logEvent(mapOf("section" to section.id), "nav_select")
                viewModel.selectSection(section)
            }
        }
    }

    private fun openVideo(item: MediaItem, row: DataRow?, positionMs: Long) {
        val items = row?.items ?: listOf(item)
        AnalyticsLogger.logEvent(
            mapOf(
                "row" to (row?.title ?: ""),
                "position" to items.indexOf(item),
                "video_id" to item.videoId,
                "is_short" to item.isShorts,
                "screen" to "home",
            ),
            "home_row_click",
        )
        if (item.isShorts) ShortsFilter.storeShorts(items)
        val intent = Intent(requireContext(), PlayerActivity::class.java)
            .putExtra("extra_video_id", item.videoId)
            .putExtra("extra_video_title", item.title)
            .putExtra("extra_channel_name", item.author)
            .putExtra("extra_channel_avatar", "")
            .putExtra("extra_thumbnail_url", item.cardImageUrl)
            .putExtra("extra:is_short", item.isShorts)
            .putExtra("extra_duration", item.badgeText)
            .putExtra("extra_view_count", item.secondTitle?.toString() ?: "")
            .putExtra("extra:click_tracking_params", item.clickTrackingParams)
            .putExtra("extra:analytics_entry", "home")
        if (positionMs > 0) intent.putExtra("extra:start_position_ms", positionMs)
        startActivity(intent)
    }

    companion object {
        const val TAG = "ViewModelHolder"

        private val SECTION_OF_NAV: Map<Int, BrowseSection> = linkedMapOf(
            R.id.nav_home to BrowseSection.Home,
            R.id.nav_trending to BrowseSection.Trending,
            R.id.nav_live to BrowseSection.Live,
            R.id.nav_shorts to BrowseSection.Shorts,
            R.id.nav_music to BrowseSection.Music,
            R.id.nav_gaming to BrowseSection.Gaming,
            R.id.nav_news to BrowseSection.News,
            R.id.nav_sports to BrowseSection.Sports,
            R.id.nav_karaoke to BrowseSection.Karaoke,
            R.id.nav_subscriptions to BrowseSection.Subscriptions,
            R.id.nav_history to BrowseSection.History,
            R.id.nav_library to BrowseSection.Library,
        )

        private val NAV_ITEMS: List<NavItem> = listOf(
            NavItem(R.id.nav_home, R.string.nav_home, R.drawable.ic_nav_item),
            NavItem(R.id.nav_trending, R.string.nav_trending, R.drawable.ic_trending),
            NavItem(R.id.nav_live, R.string.nav_live, R.drawable.ic_nav_item),
            NavItem(R.id.nav_shorts, R.string.nav_shorts, R.drawable.ic_nav_item),
            NavItem(R.id.nav_music, R.string.nav_music, R.drawable.ic_nav_item),
            NavItem(R.id.nav_gaming, R.string.nav_gaming, R.drawable.ic_nav_item),
            NavItem(R.id.nav_news, R.string.nav_news, R.drawable.ic_nav_item),
            NavItem(R.id.nav_sports, R.string.nav_sports, R.drawable.ic_nav_item),
            NavItem(R.id.nav_subscriptions, R.string.nav_subscriptions, R.drawable.ic_nav_item),
            NavItem(R.id.nav_history, R.string.nav_history, R.drawable.ic_nav_item),
            NavItem(R.id.nav_library, R.string.nav_library, R.drawable.ic_nav_item),
            NavItem(R.id.nav_search, R.string.nav_search, R.drawable.ic_nav_item),
            NavItem(R.id.nav_settings, R.string.nav_settings, R.drawable.ic_nav_item),
        )

        fun navIdOf(section: BrowseSection): Int =
            SECTION_OF_NAV.entries.firstOrNull { it.value == section }?.key ?: R.id.nav_home
    }
}
