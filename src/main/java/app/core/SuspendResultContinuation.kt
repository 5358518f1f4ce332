@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for [ContinuationOwner.resume]: holds the last result and the label, whose
 *  sign bit marks a resumed call. */
class SuspendResultContinuation(
    val owner: ContinuationOwner,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // This stores the Result wrapper itself, so the owner has to unwrap it.
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        val r = owner.resume(this)
        return when (r) {
            // The suspended marker passes through unchanged so the caller keeps waiting. Any other
            // value is wrapped as a success.
            COROUTINE_SUSPENDED -> r
            else -> Result.success(r)
        }
    }
}
