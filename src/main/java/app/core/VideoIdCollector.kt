/*
 * Starts RelatedVideoLoader for an emitted ID only if the ID matches the settings videoId and the
 * view model is unlocked. It also requires that chat info isn't already for that ID and no load
 * job is still active.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import tss.t.youtube.tv.ui.player.PlayerActivity

class VideoIdCollector(
    val playerVm: PlayerActivity,
) : FlowCollector<String> {
    override suspend fun emit(newVideoId: String) {
        val settingsVm = playerVm.settingsViewModel
        if (newVideoId != settingsVm.videoId || settingsVm.isLocked) return
        if (settingsVm.chatInfo.value?.videoId == newVideoId) return
        if (settingsVm.loadJob?.isActive == true) return
        settingsVm.loadJob = settingsVm.viewModelScope.launch(
            block = RelatedVideoLoader(settingsVm, newVideoId),
        )
    }
}
