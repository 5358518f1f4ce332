package app.core

/** Kind 2: the empty and sign-in state of the selected section. */
class ChannelSyncJob(private val holder: ViewModelHolder, private val kind: Int) {
    suspend fun run() = collectHome(holder, kind)
}
