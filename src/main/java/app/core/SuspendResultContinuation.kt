@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.core

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for [MediaRepository.fetch] (returns a Result, hence the boxing below): holds the last result and the label, whose
 *  sign bit marks a resumed call. */
class SuspendResultContinuation(
    val owner: MediaRepository,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // This stores the Result wrapper itself, so the owner has to unwrap it.
        val resumed = (this.label and Integer.MIN_VALUE) != 0
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        if (resumed) return Result.success<Any?>(result.getOrThrow())
        val r = suspend { owner.fetch().value }.startCoroutineUninterceptedOrReturn(this)
        return when (r) {
            // The suspended marker passes through unchanged so the caller keeps waiting. Any other
            // value is wrapped as a success.
            COROUTINE_SUSPENDED -> r
            else -> Result.success<Any?>(r)
        }
    }
}
