package app.core

/** Suspending lambda that hands back the captured result value. */
class BoxedValueLambda(private val value: Any?) {
    /**
     * Always succeeds: a null value becomes success(null), never a failure.
     */
    suspend operator fun invoke(): Result<Any?> = Result.success(value)
}
