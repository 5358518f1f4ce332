/*
 * Continuation for PlayerRenderer.start that stores the resumed result, flags resultState, and
 * re-enters start with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.core

/**
 * [PlayerRenderer.start]의 코루틴 continuation.
 * 재개되면 결과와 상태 플래그를 저장하고 같은 continuation으로 [PlayerRenderer.start]를 다시 호출한다.
 */
class ResultContinuation(
    val target: PlayerRenderer,
    completion: kotlin.coroutines.Continuation<Any?>,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {

    var tag: String? = null
    var retryCount: Int? = null
    var ignoreErrors: Boolean = false
    var forceRefresh: Boolean = false
    var result: Any? = null
    var resultState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing with Int.MIN_VALUE sets only the sign bit, so 0 becomes 0x80000000 and the lower
        // bits stay intact.
        resultState = resultState or Int.MIN_VALUE
        return target.start(null, null, false, false, this)
    }
}
