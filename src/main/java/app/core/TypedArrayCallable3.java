/*
 * Rhino Callable that dispatches by index to one of three static helpers, each given the stored
 * target first. Indices 0 and 1 cast the target to NativeTypedArrayView.RealThis for C and J. Any
 * other index casts it to LambdaConstructor for NativePromise.r. If the target's type does not
 * match the index, the call throws ClassCastException.
 */
package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.LambdaConstructor;
import org.mozilla.javascript.NativePromise;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;

public final class TypedArrayCallable3 implements Callable {
    public final int index;
    public final Object target;

    public TypedArrayCallable3(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // org.mozilla.javascript.Callable
    public final Object call(Context context, Scriptable scriptable, Scriptable scriptable2, Object[] objArr) {
        switch (this.index) {
            case 0:
                return NativeTypedArrayView.C((NativeTypedArrayView.RealThis) this.target, context, scriptable, scriptable2, objArr);
            case 1:
                return NativeTypedArrayView.J((NativeTypedArrayView.RealThis) this.target, context, scriptable, scriptable2, objArr);
            default:
                return NativePromise.r((LambdaConstructor) this.target, context, scriptable, scriptable2, objArr);
        }
    }
}
