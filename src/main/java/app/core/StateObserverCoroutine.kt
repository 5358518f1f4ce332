/*
 * Keeps a settings panel in sync with its view model. Mode 0 hands each message to
 * SettingsPanelCollector. Other modes combine pendingState and activeState through
 * SettingsStateCombiner and forward each result; combine emits again whenever either flow changes.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class StateObserverCoroutine(
    val owner: SettingsPanel,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                owner.viewModel.messages.collect(
                    SettingsPanelCollector(owner, 0),
                )
            }
            else -> {
                val view = owner.viewModel
                combine(
                    flow = view.pendingState,
                    flow2 = view.activeState,
                    transform = SettingsStateCombiner(),
                ).collect(
                    SettingsPanelCollector(owner, 1),
                )
            }
        }
    }
}
