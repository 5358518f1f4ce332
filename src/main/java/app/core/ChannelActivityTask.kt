package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import tss.t.youtube.tv.ui.channel.ChannelActivity

/**
 * A collector of the channel screen, run while it is started (TaskLambda2 kind 1). Kind 0 shows
 * the page state (header, tabs, page error) and starts the error messages collector; any other
 * kind shows each error message once, as a toast.
 */
class ChannelActivityTask(
    private val activity: ChannelActivity,
    private val kind: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        when (kind) {
            0 -> {
                scope.launch { ChannelActivityTask(activity, 1)(this) }
                viewModel.uiState.collect { activity.renderPage(it) }
            }
            else -> {
                val toast = NavFlowCollector(activity, 1)
                viewModel.uiState.mapNotNull { it.error }.collect { message ->
                    viewModel.clearError()
                    toast.emit(activity.getString(message))
                }
            }
        }
    }
}
