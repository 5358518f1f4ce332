/*
 * Hands back the same stored Result from a suspend call on every invocation.
 */
package app.core

class BoxedValueLambda2(
    private val value: Result<Any?>,
) {
    suspend fun invoke(): Result<Any?> = value
}
