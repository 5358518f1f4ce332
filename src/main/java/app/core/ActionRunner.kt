package app.core

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one account request (like, dislike, subscribe) in the caller's context: true when it went
 * through, false when it failed (logged under [label]).
 */
class ActionRunner(
    val client: SubscriptionManager,
    val action: Function0<*>,
    val label: String,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        try {
            action()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Log.w("VideoActions", label, t)
            false
        }
}
