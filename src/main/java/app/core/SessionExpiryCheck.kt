package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * True when the account was signed in at the last check and no longer is; the new state is kept
 * for the next check. [unused] stands where a captured continuation was.
 */
class SessionExpiryCheck(
    private val repository: MediaRepository,
    @Suppress("unused") private val unused: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val wasSigned = repository.signedIn
        val signed = repository.isSigned()
        repository.signedIn = signed
        return wasSigned && !signed
    }
}
