package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Start-up as the app-open ad waits for it: ready once [events] (the home screen's ad placement
 * requests, filtered to the app-open one) has delivered its first value.
 */
class StartupState(private val events: Flow<Any?>) {
    suspend fun awaitReady() {
        events.first()
    }
}
