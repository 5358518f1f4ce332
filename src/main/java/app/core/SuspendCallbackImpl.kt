/*
 * Resume record for ContentRepository.requestStream. invokeSuspend saves the result and sets the
 * sign bit of flags, then calls requestStream again with nulls for its first two arguments and
 * this record as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallbackImpl(
    val host: ContentRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var token: String? = null

    var session: StreamResult? = null

    var cachedValue: Any? = null

    var timestamp: Long = 0

    var resultValue: Any? = null

    var flags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        resultValue = result
        flags = flags or Int.MIN_VALUE
        return host.requestStream(null, null, this)
    }
}
