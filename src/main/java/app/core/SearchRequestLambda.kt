/*
 * Builds a search request for one query and loads the matching videos under the "search" source.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class SearchRequestLambda(
    private val producer: SearchRepository,
    private val query: String,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        return try {
            val response = SearchRequest(producer, query)
            Result.success(
                producer.loadVideos(query, "search", response)
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
