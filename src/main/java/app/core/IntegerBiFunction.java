/*
 * A BiFunction whose apply passes both arguments to IntegerFunctions.plusFunction and casts the
 * result to Integer; andThen reuses the interface default.
 */
package app.core;


import java.util.function.BiFunction;
import java.util.function.Function;

public final class IntegerBiFunction implements BiFunction {
    public IntegerBiFunction() {
    }

    /**
     * Delegates to the interface's default method.
     */
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return (Integer) IntegerFunctions.plusFunction.invoke(obj, obj2);
    }
}
