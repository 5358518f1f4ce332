/*
 * Two tasks: one collects view model updates into a state collector; the other resolves a config
 * value from index and key.
 */
package app.core

sealed class FlowTask {
    /** Collects the holder's view model updates. */
    data class Markers(val holder: ViewModelHolder) : FlowTask() {
        suspend fun run() {
            holder.viewModel.updates.collect(StateCollector(holder, 1))
        }
    }
    data class Fetch(val key: String, val index: Int) : FlowTask() {
        suspend fun run(): Any? = ConfigUtil.resolve(index, key)
    }
}
