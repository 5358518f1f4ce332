package app.core

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/** Kind 1: shows the home progress indicator while the selected section loads. */
class StateCollector(
    private val holder: ViewModelHolder,
    private val kind: Int,
) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        val binding = holder.binding ?: return
        binding.progress.visibility = if (value == UiEvent.Loading) View.VISIBLE else View.GONE
    }
}
