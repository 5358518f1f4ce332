/*
 * Runs one of four suspend bodies picked by mode, with target cast to the screen type that body
 * needs. Mode 0 formats text once and returns the result, and the other modes collect a view-model
 * flow into a handler on the activity or fragment.
 */
package app.core

import tss.t.youtube.tv.ui.player.PlayerActivity
import tss.t.youtube.tv.ui.search.SearchActivity

class FlowCollectorLambda(
    val mode: Int,
    val label: Int,
    val target: Any?,
) {
    suspend fun run(): Any? {
        // In modes 1 and up, collect returns only when its flow completes, so run stays suspended
        // while events keep arriving, and cancelling the coroutine ends it.
        when (mode) {
            0 -> {
                val item = target as HostScreen
                // label is handed to the formatter together with the item's text.
                return TextFormatter.format(label, item.text)
            }
            1 -> {
                val fragment = target as MainFragment
                val events = fragment.viewModel().navigationEvents
                events.collect { navigationEvent -> fragment.onNavigationEvent(navigationEvent) }
                return Unit
            }
            2 -> {
                val activity = target as PlayerActivity
                val eventFlow = activity.getPlayerViewModel().errors
                eventFlow.collect { error -> activity.handlePlayerError(error) }
                return Unit
            }
            else -> {
                val activity = target as SearchActivity
                val flow = (activity.viewModel.value as SearchViewModel).state
                flow.collect {
                    val state = it
                    activity.renderState(state)
                }
                return Unit
            }
        }
    }
}
