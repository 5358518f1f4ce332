package app.core

/** Kind 3: the Live item of the navigation rail, shown or hidden by remote config. */
class ChannelPrefetchJob(private val holder: ViewModelHolder, private val kind: Int) {
    suspend fun run() = collectHome(holder, kind)
}
