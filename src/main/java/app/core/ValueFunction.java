/*
 * java.util.function.Function with two behaviors chosen by kind. Kind 0 treats the stored value as
 * a Rhino RealThis and passes it, with the argument, to NativeTypedArrayView.k. Every other kind
 * ignores the argument and returns the stored value cast to String.
 */
package app.core;


import java.util.function.Function;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;

public final class ValueFunction implements Function {
    public final int kind;
    public final Object value;

    public ValueFunction(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    /**
     * Delegates to the interface default: this function runs first, then after.
     */
    @Override
    public Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The stored value must be a RealThis and the argument a Scriptable, or the casts
                // throw ClassCastException.
                return NativeTypedArrayView.k((NativeTypedArrayView.RealThis) this.value, (Scriptable) obj);
            default:
                // Ignores the argument and always yields the stored string
                return (String) this.value;
        }
    }

    @Override
    public Function compose(Function before) {
        // Delegates to the interface default: before runs first, then this function.
        return Function.super.compose(before);
    }
}
