package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import tss.t.youtube.tv.ui.community.CommunityActivity

class CommunityLoadCoroutine(
    private val input: Any?,
    private val argument: Any?,
    private val mode: Int
) : suspend (CoroutineScope) -> Any? {
    /**
     * Mode 0 expects a list of (id, name) pairs and an activity; any other mode expects a view
     * model and a query string.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = if (mode == 0) loadAll(scope) else search()

    // Starts one load per (id, name) pair in the given scope and waits for all of them
    private suspend fun loadAll(scope: CoroutineScope): List<Any?> {
        val activity = argument as CommunityActivity
        return (input as List<Pair<String, String>>).map { (id, name) ->
            scope.async(block = CommunityLoadTask(id, name, activity))
        }.awaitAll()
    }

    // Logs the query, keeps at most 30 recent queries and hands a pending query to the main thread
    private suspend fun search() {
        val vm = input as BrowseViewModel
        val query = argument as String
        val recents = vm.recentQueries
        try {
            vm.analytics.analyticsLogSearch(query, ApiSource.VISIONOS, null)
        } catch (ignored: Throwable) { }
        recents.add(query)
        // Holds the list at 30 entries by dropping one after each add past the limit.
        if (recents.size > 30) recents.remove(recents.first())
        val pending = vm.pendingQuery
        // Cleared before dispatch so a pending query is handed on once only.
        vm.pendingQuery = null
        if (pending != null) {
            withContext(Dispatchers.Main, PendingQueryTask(vm, pending))
        }
    }
}
