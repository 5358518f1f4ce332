/*
 * Pairs a player state with whether the given list has any elements.
 */
package app.core

class PairWithNonEmptyLambda {
    suspend operator fun invoke(state: PlayerStateValue, value: List<*>): Pair<Any?, Boolean> {
        val a = Pair(state, value.isNotEmpty())
        return a
    }
}
