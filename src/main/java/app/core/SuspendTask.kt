package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import tss.t.youtube.tv.data.local.entity.VideoEntity
import tss.t.youtube.tv.ui.player.PlayerActivity

/** Suspend bodies selected by [kind]. For the host ping, [state] is the number of connect attempts. */
class SuspendTask(
    val kind: Int,
    val input: Any,
    var state: Int = 0,
) {
    /**
     * Kind 3 is the host ping, and attempts becomes state, the connect count.
     */
    constructor(target: Target, attempts: Int) : this(3, target, attempts)

    suspend fun run(completion: CoroutineScope): Any? = when (kind) {
        0 -> openChannel(input as ChannelContent)
        1 -> observeLifecycle(input as MainFragment)
        2 -> checkSession(input as MainViewModel)
        3 -> pingHost(input as Target)
        4 -> collectPlaylist(input as PlayerActivity)
        5 -> (input as Deferred<*>).await()
        else -> loadHome(input as SearchRepository)
    }

    /** Loads the channel page on IO, then publishes the filtered shelves and tabs and opens
     *  the first visible tab. */
    private suspend fun openChannel(c: ChannelContent): Any {
        val st = c.uiState
        @Suppress("UNCHECKED_CAST")
        val result = withContext(Dispatchers.IO, SuspendBlock(c, null, 0)) as Result<ChannelData>
        result.onSuccess { a ->
            val channel = a.channel
            val b = a.tabs
            // Items with an invalid video id are removed, and any shelf left empty is dropped.
            val tabs = a.shelves.map { Shelf(it.title, it.items.filter { item -> DeepLinkParser.isVideoId(item.videoId) }) }
                .filter { shelf -> shelf.items.isNotEmpty() }
            // This must be set before visibleTabs is built, because the HOME filter reads
            // c.shelves.
            c.shelves = tabs
            // The search tab is never shown. Only the params of the first one are kept.
            b.firstOrNull { tab -> tab.kind == TabKey.SEARCH }?.let { c.searchParams = it.params }
            val visibleTabs = b
                .filter { tab -> tab.kind != TabKey.SEARCH }
                .filter { tab -> !(tab.kind == TabKey.HOME && c.shelves.isEmpty()) }
            st.update {
                it.copy(
                    title = channel.title.ifBlank { it.title },
                    subtitle = channel.subscribers ?: it.subtitle,
                    channel = channel,
                    tabs = visibleTabs,
                    error = null,
                )
            }
            AnalyticsLogger.logEvent(mapOf("from" to c.source, "result" to "ok"), "channel_open")
            // With no visible tab, VIDEOS is still selected.
            c.selectTab(visibleTabs.firstOrNull()?.kind ?: TabKey.VIDEOS, forceReload = true)
        }.onFailure {
            AnalyticsLogger.logEvent(
                mapOf("from" to c.source, "result" to "error"),
                "channel_open",
            )
            AnalyticsLogger.logError("channel/page", it, emptyMap<String, Any>())
            // A failure changes only pageState, so the earlier title and tabs stay.
            st.update { s -> s.copy(pageState = ChannelPageError) }
        }
        return kotlin.Unit
    }

    /** `repeatOnLifecycle(STARTED)` re-subscribes whenever the view goes back to STARTED. */
    private suspend fun observeLifecycle(c: MainFragment): Any {
        c.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { SuspendBlock(c, null, 1).invoke(this) }
        return kotlin.Unit
    }

    /** Checks the session on IO; when it has expired, reports it and tears down every
     *  per-section job. */
    private suspend fun checkSession(c: MainViewModel): Any {
        val collectors = c.sectionJobs
        val expired = withContext(Dispatchers.IO, SessionExpiryCheck(c.authRepository, null)) as Boolean
        if (expired) {
            c.messages.value = UiState("Phiên đăng nhập YouTube đã hết hạn. Hãy đăng nhập lại.")
            c.resetAccountData()
            c.cache.clear()
            // Jobs are cancelled before the map is cleared, since clearing alone drops the
            // references without stopping them.
            collectors.values.forEach { it.cancel() }
            collectors.clear()
            c.reload()
        }
        return kotlin.Unit
    }

    /** Resolves the host, then times [state] TCP connects to port 443. */
    private fun pingHost(c: Target): Any {
        val t0 = System.nanoTime()
        // A lookup failure returns at once, with no address, no timings and no connect attempts.
        val addr = try { InetAddress.getByName(c.host) } catch (e: Exception) {
            return PingResult(c, null, null, emptyList(), state, "DNS: ${e.javaClass.simpleName}")
        }
        // Nanoseconds are truncated to milliseconds, so 3_400_000 ns gives 3.
        val dns = (System.nanoTime() - t0) / 1_000_000
        val samples = ArrayList<Long>(state)
        var err: String? = null
        // With zero attempts no connect is made, and the result carries no error.
        repeat(state) {
            try {
                Socket().use { socket ->
                    val t1 = System.nanoTime()
                    // Each attempt waits at most 2000 ms, so the worst case is about 2 s per
                    // attempt plus the lookup.
                    socket.connect(InetSocketAddress(addr, 443), 2000)
                    samples.add((System.nanoTime() - t1) / 1_000_000)
                }
            } catch (e: Exception) {
                // Only the last failure is kept. It is reported only when every attempt failed.
                err = if (e is SocketTimeoutException) "timeout" else e.javaClass.simpleName
            }
        }
        return PingResult(c, addr.hostAddress, dns, samples, state, if (samples.isEmpty()) err else null)
    }

    /** Forwards the view model's flow to the activity's collector; never returns. */
    private suspend fun collectPlaylist(c: PlayerActivity): Any {
        c.getPlayerViewModel().playlist.collect(PlayerFlowCollector2(c, 1))
    }

    /** Signed in: the home feed without shorts, if it has any videos. Otherwise a set of
     *  generic searches run in parallel and merged round-robin. */
    private suspend fun loadHome(c: SearchRepository): Any {
        return try {
            if (c.signInService.isSigned()) {
                val recs = c.mediaGroupService.getHome()?.flatMap { it?.mediaItems ?: emptyList() }
                    ?.mapNotNull { item -> item?.let { SearchRepository.toVideoEntity(c, it, "recommended") } }
                    ?.filterNot { it.isShort() } ?: emptyList()
                // A null or empty signed-in feed falls through to the generic searches.
                if (recs.isNotEmpty()) return Result.success(recs)
            }

            val year = Calendar.getInstance().get(Calendar.YEAR)
            val queries = listOf(
                "nhạc mới $year",
                "music video $year",
                "vlog",
                "hài hước",
                "review",
                "du lịch",
                "nấu ăn",
                "tin tức",
            )
            // Low-end devices run at most 2 searches at once; the others run all 8 together.
            val searchSem = Semaphore(if (!DeviceInfo.isLowEnd(c.context)) queries.size else 2)
            @Suppress("UNCHECKED_CAST")
            val grouped = coroutineScope(ParallelSearch(queries, searchSem, c, null)) as List<List<VideoEntity>>

            // Take the i-th video of every query in turn, skipping duplicates, until 48 are collected.
            val seen = mutableSetOf<String>()
            val merged = ArrayList<VideoEntity>()
            // Rounds follow the longest group, and shorter groups are skipped once they run out.
            val rounds = grouped.maxOfOrNull { it.size } ?: 0
            for (i in 0 until rounds) {
                for (group in grouped) {
                    val entity = group.getOrNull(i) ?: continue
                    // A repeated id is ignored, so the first occurrence in round order wins.
                    if (seen.add(entity.videoId)) merged.add(entity)
                }
                // The check runs only after a full round, so the list can pass 48. With 8 groups,
                // 47 plus 8 gives up to 55.
                if (merged.size >= 48) break
            }
            Result.success(merged)
        } catch (e: Exception) {
            // Cancellation is rethrown; any other exception from the feed or the searches is
            // returned as a failure instead of being thrown.
            if (e is kotlin.coroutines.cancellation.CancellationException) throw e
            Result.failure<List<VideoEntity>>(e)
        }
    }
}
