/*
 * Runs one of two bodies chosen by mode. Mode 0 waits three seconds, then starts
 * MainBackgroundCoroutine on the IO dispatcher in the main view model's scope. Any other mode
 * collects the player's event flow with PlayerEventCollector and stays suspended while that flow
 * runs.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tss.t.youtube.tv.ui.player.PlayerActivity

class DelayedLaunchCoroutine(
    val receiver: Any,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                delay(3_000L)
                val viewModel = (receiver as MainScreen).mainViewModel()
                viewModel.viewModelScope.launch(Dispatchers.IO, block = MainBackgroundCoroutine(viewModel))
            }
            else -> {
                val activity = receiver as PlayerActivity
                activity.playerViewModel.events.collect(PlayerEventCollector(activity))
            }
        }
    }
}
