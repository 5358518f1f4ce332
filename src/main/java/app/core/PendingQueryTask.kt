package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Hands a pending query to the home view model on the main thread (CommunityLoadCoroutine mode 1):
 * it goes through the view model's command handling, so a section id opens that section.
 */
class PendingQueryTask(private val vm: BrowseViewModel, private val query: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.handleCommand(query)
}
