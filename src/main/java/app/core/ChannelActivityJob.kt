package app.core

import kotlinx.coroutines.CoroutineScope
import tss.t.youtube.tv.ui.channel.ChannelActivity

/**
 * A collector of the channel screen, run while it is started (TaskLambda2 kind 1). Kind 1 shows
 * the selected tab (its videos, loading or error); any other kind shows the page state.
 */
class ChannelActivityJob(
    private val activity: ChannelActivity,
    private val kind: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        when (kind) {
            1 -> viewModel.state.collect { activity.renderTab(it) }
            else -> viewModel.uiState.collect { activity.renderPage(it) }
        }
    }
}
