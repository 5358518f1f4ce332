package app.core

import com.dortevo.mediaserviceinterfaces.data.MediaGroup
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** `api.continueGroup(group)` safely; null on error. */
class ContinueGroupLambda(private val scope: CoroutineScope, private val service: ContentFetcher, private val group: MediaGroup) {
    /**
     * Every thrown error except cancellation becomes null, and the cause is neither logged nor rethrown.
     */
    suspend operator fun invoke(): MediaGroup? { return try { service.api.continueGroup(group) } catch (e: CancellationException) { throw e } catch (e: Throwable) { null } }
}
