package tss.t.youtube.tv.ui.category

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.core.ActionClickListener2
import app.core.ActionHandler2
import app.core.ActionHolder
import app.core.AdDialogManager
import app.core.AnalyticsLogger
import app.core.CategoryScrollListener
import app.core.ServiceRegistry
import app.core.SharedState
import com.bumptech.glide.Glide
import com.dortevo.mediaserviceinterfaces.data.MediaGroup
import com.dortevo.mediaserviceinterfaces.data.MediaItem
import com.dortevo.youtubeapi.service.YouTubeContentService
import com.rubensousa.dpadrecyclerview.DpadRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tss.t.youtube.tv.R

/**
 * The "see all" page of a row: a grid of the row's videos that loads the row's next pages as the
 * selection nears the end; a card opens the player (ActionHandler2 kind 1). The row comes through
 * SharedState (AppUtils.openCategory), not through the intent.
 */
class CategoryActivity : FragmentActivity() {
    lateinit var spec: ServiceRegistry
    lateinit var adapter: ActionHolder

    /** The videos shown, the row's first ones and the pages loaded since. */
    @JvmField
    val videos = ArrayList<MediaItem>()

    @JvmField
    val adManager = AdDialogManager("category")

    /** Cards per page of the row; the next page is asked for two pages before the end. */
    @JvmField
    var pageSize = 1

    /** The last page loaded, while the row has more; null on its last page. */
    private var nextGroup: MediaGroup? = null
    private var loadJob: Job? = null
    private lateinit var grid: DpadRecyclerView
    private lateinit var retry: Button
    private lateinit var empty: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val shared = SharedState.sharedInstance
        if (shared == null) {
            finish()
            return
        }
        spec = shared
        videos.addAll(SharedState.items.filterIsInstance<MediaItem>())
        val group = spec.group
        nextGroup = group?.takeIf { it.nextPageKey != null }
        pageSize = maxOf(1, group?.mediaItems?.size ?: videos.size)

        setContentView(R.layout.activity_category)
        requireViewById<TextView>(R.id.category_title).text = spec.title
        empty = requireViewById(R.id.category_empty)
        retry = requireViewById(R.id.category_retry)
        retry.setOnClickListener(ActionClickListener2(this, 1))
        grid = requireViewById(R.id.category_grid)
        adapter = ActionHolder(Glide.with(this), null, ActionHandler2(this, 1), null)
        grid.adapter = adapter
        grid.itemAnimator = null
        grid.preserveFocusAfterLayout = true
        grid.addOnViewHolderSelectedListener(CategoryScrollListener(this))
        submit()
        grid.requestFocus()
        AnalyticsLogger.logScreenView("category", "category")
    }

    /** Loads the row's next page, unless it is on its last page or a load is running. */
    fun loadNextPage() {
        val group = nextGroup ?: return
        if (loadJob?.isActive == true) return
        loadJob = lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { runCatching { YouTubeContentService.instance().continueGroup(group) } }
            result.onSuccess { next ->
                nextGroup = next?.takeIf { it.nextPageKey != null }
                val known = videos.mapTo(HashSet()) { it.videoId }
                next?.mediaItems?.filterTo(videos) { known.add(it.videoId) }
                submit()
            }.onFailure {
                AnalyticsLogger.logError("category/more", it, emptyMap<String, Any>())
                retry.visibility = View.VISIBLE
            }
        }
    }

    /** Retry, after a next page failed to load. */
    fun j() {
        retry.visibility = View.GONE
        grid.requestFocus()
        loadNextPage()
    }

    private fun submit() {
        adapter.submitItems(videos, false, null, nextGroup != null)
        empty.visibility = if (videos.isEmpty()) View.VISIBLE else View.GONE
    }
}
