package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import tss.t.youtube.tv.data.local.entity.VideoEntity

/**
 * Runs one search per query on IO, at most [semaphore]'s permits at once, and returns the videos of
 * each query in query order (a failed search gives an empty list). [unused] stands where a captured
 * continuation was.
 */
class ParallelSearch(
    private val queries: List<String>,
    private val semaphore: Semaphore,
    private val repository: SearchRepository,
    @Suppress("unused") private val unused: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = queries.map { query ->
        scope.async(Dispatchers.IO) {
            semaphore.withPermit {
                runCatching {
                    repository.searchService.getSearch(query).orEmpty().filterNotNull()
                        .flatMap { MediaGroupMapper.map(it) }
                        .mapNotNull { SearchRepository.toVideoEntity(repository, it, query) }
                }.getOrDefault(emptyList<VideoEntity>())
            }
        }
    }.awaitAll()
}
