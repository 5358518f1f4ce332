package app.core

// Shared adder for two ints
object IntPlusReference : (Int, Int) -> Int {
    /**
     * Int addition wraps on overflow, so Int.MAX_VALUE plus 1 gives Int.MIN_VALUE.
     */
    override fun invoke(first: Int, second: Int): Int = second + first
}
