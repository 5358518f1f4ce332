package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Runs GroupCategoryLoader [kind] in the calling scope: kind 0 fetches a channel page
 * ([owner] a ChannelContent), kind 1 starts the home fragment's collectors ([owner] the fragment).
 */
class SuspendBlock(
    private val owner: Any,
    private val input: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        with(GroupCategoryLoader(input, owner, kind)) { scope.execute() }
}
