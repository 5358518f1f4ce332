/*
 * Hosts the browse fragment and turns launch and later intents into navigation. On a fresh start
 * it attaches the fragment, resolves any deep link and logs how the app was opened. The app-open
 * flow, fed by the view model's route requests, runs only for a plain launch, a home route or a
 * section link. resolveDeepLink takes the first usable source from the intent's data, shared text,
 * search query or extras. It then starts the player, starts search or drives the fragment.
 */
package tss.t.youtube.tv

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.SearchEvent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dortevo.sharedutils.prefs.GlobalPreferences
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.launch
import app.core.AnalyticsLogger
import app.core.AppOpenAdLambda
import app.core.BaseHiltActivity
import app.core.BrowseViewModel
import app.core.CursorUtils
import app.core.DeepLinkParser
import app.core.ErrorConsumer
import app.core.ForwardingFlow
import app.core.HomeRoute
import app.core.NavigationSource
import app.core.SearchLink
import app.core.SearchSource
import app.core.SectionLink
import app.core.StartupState
import app.core.StartupTask
import app.core.VideoLink
import app.core.ViewModelHolder
import app.core.VoiceSearchSource
import tss.t.youtube.tv.ui.player.PlayerActivity
import tss.t.youtube.tv.ui.search.SearchActivity

class MainActivity : BaseHiltActivity() {
    private val viewModel: BrowseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the status and navigation bars; the sticky immersive flag lets a swipe show them
        // briefly without leaving fullscreen.
        window.decorView.systemUiVisibility =
            (
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    android.view.View.SYSTEM_UI_FLAG_FULLSCREEN or
                    android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
        setContentView(R.layout.activity_main)

        // The flag is in the companion object, so the Rx error handler and preferences are set up
        // once per process, not on every activity recreation.
        if (!initialized) {
            initialized = true
            RxJavaPlugins.setErrorHandler(ErrorConsumer())
            GlobalPreferences.instance(this)
        }

        // On recreation the fragment manager restores the fragment itself. commitNow makes the
        // fragment findable by id at once, which resolveDeepLink relies on just below.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                    .replace(R.id.main_fragment, ViewModelHolder())
                    .commitNow()
        }

        // Deep links are handled only on a fresh start, so rotation does not reopen the same video
        // or search.
        if (savedInstanceState == null) {
            val resolvedSource = resolveDeepLink(intent)
            AnalyticsLogger.logEvent(
                mapOf(
                    "from" to if (resolvedSource == null) "launcher" else "deep_link",
                ),
                "app_open",
            )
            // Video, search and voice links skip the app-open flow.
            if (resolvedSource == null || resolvedSource is HomeRoute || resolvedSource is SectionLink) {
                lifecycleScope.launch {
                    AppOpenAdLambda(
                        activity = this@MainActivity,
                        startup = StartupState(ForwardingFlow(viewModel.routeRequests)),
                    ).runOpen()
                }
            }
        }
        lifecycleScope.launch {
            StartupTask(this@MainActivity).run()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents without the voice section extra go through deep-link resolution, and its result
        // is ignored here.
        val sectionId = intent.getStringExtra("extra:voice_section")
        if (sectionId == null) {
            resolveDeepLink(intent)
            return
        }
        val rowTitle = intent.getStringExtra("extra:voice_row")
        val fragment = supportFragmentManager.findFragmentById(R.id.main_fragment) as? ViewModelHolder
        fragment?.openSection(sectionId, rowTitle, fromVoice = true)
    }

    /**
     * With the fragment attached, the search key goes to it and is reported handled; otherwise
     * voice search starts directly and default handling still runs.
     */
    override fun onSearchRequested(event: SearchEvent?): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.main_fragment) as? ViewModelHolder
        if (fragment != null) {
            fragment.navigate(NavigationSource.REMOTE_KEY)
            return true
        }
        CursorUtils.startVoiceSearch(this)
        return super.onSearchRequested(event)
    }

    /**
     * Returns null when no source yields anything, and in that case nothing is logged or started.
     */
    private fun resolveDeepLink(intent: Intent?): SearchSource? {
        if (intent == null) return null
        val dataString = intent.dataString?.takeIf { it.isNotBlank() }
        // Shared text counts only for ACTION_SEND. A URL found in it is parsed; otherwise the
        // whole trimmed text becomes a search.
        val sharedText = if (intent.action == Intent.ACTION_SEND) {
            intent.getStringExtra(Intent.EXTRA_TEXT)?.takeIf { it.isNotBlank() }
        } else {
            null
        }
        val searchQuery = if (
            intent.action == Intent.ACTION_SEARCH ||
            intent.action == MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH
        ) {
            intent.getStringExtra(SearchManager.QUERY)
        } else {
            null
        }
        // Keys whose extra is missing or null are dropped, so the lookups below treat both alike.
        val extrasSnapshot = deepLinkKeys.associateWith { key ->
            intent.extras?.get(key)?.toString()
        }.filterValues { it != null }
        // Each source is tried in turn; one that yields nothing falls through to the next.
        val source = dataString?.let { DeepLinkParser.parseUrl(it.trim()) }
            ?: sharedText?.let { text ->
                DeepLinkParser.urlPattern.find(text)?.value?.let { DeepLinkParser.parseUrl(it) }
                    ?: SearchLink(text.trim())
            }
            ?: searchQuery?.trim()?.takeIf { it.isNotEmpty() }?.let(::SearchLink)
            ?: run {
                // Extras are the last resort. The video id keys are checked in order and the id
                // must pass isVideoId; otherwise query, search_query or q becomes a search.
                val videoId = extrasSnapshot["video_id"] ?: extrasSnapshot["videoId"] ?: extrasSnapshot["v"]
                if (videoId != null && DeepLinkParser.isVideoId(videoId)) {
                    VideoLink(videoId, DeepLinkParser.parseStartTime(extrasSnapshot["t"] ?: extrasSnapshot["start"]))
                } else {
                    (
                        extrasSnapshot["query"]
                            ?: extrasSnapshot["search_query"]
                            ?: extrasSnapshot["q"]
                        )
                        ?.trim()
                        ?.takeIf { it.isNotEmpty() }
                        ?.let(::SearchLink)
                }
            }
            ?: return null

        AnalyticsLogger.logEvent(
            mapOf(
                "kind" to when (source) {
                    is VideoLink -> if (source.isShort) "short" else "video"
                    is SectionLink -> "section"
                    is HomeRoute -> "home"
                    is SearchLink -> "search"
                    is VoiceSearchSource -> "voice"
                },
                "scheme" to when {
                        // The scheme describes the intent, not the matched branch: an intent with
                        // a data scheme logs it lowercased even when the link came from extras.
                        intent.data?.scheme != null -> intent.data?.scheme?.lowercase()
                        intent.action == Intent.ACTION_SEND -> "share"
                        intent.action == Intent.ACTION_SEARCH || intent.action == MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH -> {
                            "search_intent"
                        }
                        else -> "extras"
                    },
                ),
            "deeplink_open",
            )
        val fragment = supportFragmentManager.findFragmentById(R.id.main_fragment) as? ViewModelHolder

        when (source) {
            is VideoLink -> {
                val playerIntent = Intent(this, PlayerActivity::class.java)
                playerIntent.putExtra("extra_video_id", source.videoId)
                playerIntent.putExtra("extra:start_position_ms", source.startMs)
                playerIntent.putExtra("extra:is_short", source.isShort)
                playerIntent.putExtra("extra:analytics_entry", "deep_link")
                startActivity(playerIntent)
            }

            is SearchLink -> {
                startActivity(
                    Intent(this, SearchActivity::class.java)
                        .setAction(Intent.ACTION_SEARCH)
                        .putExtra(SearchManager.QUERY, source.query)
                        .putExtra("extra:analytics_search_method", "deep_link"),
                )
            }

            is VoiceSearchSource -> {
                if (fragment != null) {
                    fragment.navigate(NavigationSource.DEEP_LINK)
                } else {
                    CursorUtils.startVoiceSearch(this)
                }
            }

            is SectionLink -> {
                // Opens with no row title and not as a voice request; nothing happens without the
                // fragment.
                fragment?.openSection(source.section, null, false)
            }

            is HomeRoute -> Unit
        }
        // onCreate uses this result to decide whether the app-open flow runs.
        return source
    }

    companion object {
        private var initialized = false
        private val deepLinkKeys = listOf(
            "video_id",
            "videoId",
            "v",
            "t",
            "start",
            SearchManager.QUERY,
            "search_query",
            "q",
        )
    }
}
