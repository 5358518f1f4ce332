/*
 * Suspending lookup of the stored history progress for one key. The coroutine scope argument is
 * not used.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class SuspendCallLambda(
    private val repository: ContentRepository,
    private val key: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return repository.history.progressOf(key)
    }
}
