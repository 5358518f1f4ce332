package app.core

import kotlinx.coroutines.flow.combine

/**
 * The home fragment's collectors, started for each STARTED period by GroupCategoryLoader kind 1:
 * kind 0 hands the rows to the grid, kind 2 drives the empty and sign-in state, kind 3 shows or
 * hides the Live item from remote config.
 */
internal suspend fun collectHome(holder: ViewModelHolder, kind: Int) {
    val viewModel = holder.viewModel
    when (kind) {
        0 -> viewModel.rows.collect(PlaybackCollector(holder, 0))
        2 -> combine(viewModel.signInRequired, viewModel.showEmpty) { signIn, empty -> Pair(signIn, empty) }
            .collect(EmptyStateCollector(holder, 0))
        else -> AppRemoteConfig.liveMenuEnabledFlow.collect(NavFlowCollector(holder, 2))
    }
}

/** Kind 0: the rows of the selected section into the grid adapter. */
class ChannelLoadJob(private val holder: ViewModelHolder, private val kind: Int) {
    suspend fun run() = collectHome(holder, kind)
}
