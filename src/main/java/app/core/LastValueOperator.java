/*
 * Merge operator that keeps the later of two values.
 */
package app.core;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class LastValueOperator implements java.util.function.BinaryOperator {
    @Override
    public BiFunction andThen(Function after) {
        return BinaryOperator.super.andThen(after);
    }

    @Override
    public final Object apply(Object first, Object second) {
        // The first argument is ignored, and the second must be a String or null.
        return ((String) second);
    }
}
