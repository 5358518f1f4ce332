@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(
    val owner: NavFlowCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null

    var flags: Int = 0

    /**
     * The result is kept for emit, and the sign bit of flags marks this entry as a resumption: a
     * resumed entry completes with the result instead of starting emit again.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val resumed = (flags and Int.MIN_VALUE) != 0
        this.result = result
        flags = flags or Int.MIN_VALUE
        if (resumed) return result.getOrThrow()
        return owner::emit.startCoroutineUninterceptedOrReturn(null, this)
    }
}
