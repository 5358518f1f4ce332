/*
 * Adapts a RealThis to java.util.function.Function. apply casts its input to Scriptable and passes
 * it with the stored RealThis to NativeTypedArrayView.w, returning that result. andThen and
 * compose keep the interface defaults.
 */
package app.core;


import java.util.function.Function;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;

public final class TypedArrayViewMapper implements Function {
    public final NativeTypedArrayView.RealThis realThis;

    public TypedArrayViewMapper(NativeTypedArrayView.RealThis realThis) {
        this.realThis = realThis;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    public final Object apply(Object object) {
        return NativeTypedArrayView.w(this.realThis, (Scriptable) object);
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
