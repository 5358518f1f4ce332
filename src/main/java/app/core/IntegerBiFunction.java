package app.core;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class IntegerBiFunction implements BiFunction {
    public IntegerBiFunction() {
    }

    /**
     * Delegates to the shared default from the j$ backport.
     */
    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    /**
     * The result is cast to Integer, so anything else returned by plusFunction throws
     * ClassCastException.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        return (Integer) IntegerFunctions.plusFunction.invoke(obj, obj2);
    }
}
