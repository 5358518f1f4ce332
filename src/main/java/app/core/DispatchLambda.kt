/*
 * Suspend function object that forwards its fixed command string to the target view model when
 * invoked.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * 명령 문자열을 [BrowseViewModel.handleCommand]로 전달하는 코루틴 블록.
 */
class DispatchLambda(
    private val target: BrowseViewModel,
    private val command: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        target.handleCommand(command)
    }
}
