package app.core

import com.dortevo.mediaserviceinterfaces.data.MediaGroup
import com.dortevo.youtubeapi.service.YouTubeContentService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GroupCategoryLoader(private val input: Any?, private val source: Any, private val kind: Int) {
    constructor(source: Any, kind: Int) : this(null, source, kind)

    suspend fun CoroutineScope.execute(): Any? {
        return when (kind) {
            0 -> {
                val holder = source as ChannelContent
                runCatching { holder.repository.fetch(holder.uiState.value.id) }
            }
            1 -> {
                // Five jobs start concurrently in the receiver scope. This branch returns Unit
                // without waiting for them.
                launch { ChannelSyncJob(source as ViewModelHolder, 2).run() }
                launch { FlowCollectorLambda(1, 0, source as ViewModelHolder).run() }
                launch { ChannelLoadJob(source as ViewModelHolder, 0).run() }
                launch { ChannelPrefetchJob(source as ViewModelHolder, 3).run() }
                launch { FlowTask.Markers(source as ViewModelHolder).run() }
                Unit
            }
            2 -> {
                val groups = input as List<*>
                val rows = groups.map { MediaGroupMapper.map(it as com.dortevo.mediaserviceinterfaces.data.MediaGroup) }
                // Each title is paired with the size of its mapped row. Groups of size 0 are never
                // assigned.
                val titles = groups.mapIndexed { i, g -> 
                    (g as MediaGroup).title.orEmpty() to rows[i].size 
                }

                val assignments = mutableMapOf<ActionContext, Int>()
                val used = mutableSetOf<Int>()

                // First pass: enabled categories take the first unused non-empty group whose title matches a keyword
                for (category in ActionContext.entries) {
                    // Categories are tried in entries order, so an earlier category claims a
                    // shared match first.
                    if (!category.enabled || category.keywords.isEmpty()) continue
                    // Only the title is lowercased, so a keyword matches only as lowercase text.
                    val matchIdx = titles.indices.firstOrNull { i ->
                        i !in used && titles[i].second > 0 &&
                        category.keywords.any { kw -> titles[i].first.lowercase().contains(kw) }
                    } ?: continue
                    assignments[category] = matchIdx
                    used.add(matchIdx)
                }

                // Second pass: the largest unused non-empty group becomes Featured
                val remaining = titles.indices.filter { it !in used && titles[it].second > 0 }
                // Ties go to the lowest index. This replaces any Featured entry from the first
                // pass.
                remaining.maxByOrNull { titles[it].second }?.let { assignments[ActionContext.Featured] = it }

                assignments.mapValues { (_, idx) -> groups[idx] as MediaGroup to rows[idx] }
            }
            else -> runCatching {
                // This blocks for up to 8 seconds on the first emission. A timeout or error yields
                // an empty list. It keeps at most 12 items, the first one per videoId.
                YouTubeContentService.instance()
                    .getChannelObserve(source as String)
                    .timeout(8, TimeUnit.SECONDS)
                    .blockingFirst()
                    .asSequence()
                    .map { it.mediaItems }
                    .filterNotNull()
                    .flatten()
                    .filterNotNull()
                    .filter { it.videoId != null }
                    .distinctBy { it.videoId }
                    .take(12)
                    .toList()
            }.getOrDefault(emptyList())
        }
    }
}
