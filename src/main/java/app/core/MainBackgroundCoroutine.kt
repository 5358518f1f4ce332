package app.core

import kotlinx.coroutines.CoroutineScope

/** Background work a few seconds after the home screen starts: the sign-in session check. */
class MainBackgroundCoroutine(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SuspendTask(2, viewModel).run(scope)
    }
}
