/*
 * Resume record for CommentsViewModel.processUpdate. Each resume saves the result, sets the sign
 * bit of flags and calls processUpdate again with this record and null as its middle argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation(
    val owner: CommentsViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var state: MessageUpdate? = null

    var result: Any? = null

    var flags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        flags = flags or Int.MIN_VALUE
        return CommentsViewModel.processUpdate(owner, null, this)
    }
}
