/*
 * Adapts one of three static Rhino helpers into a Callable, forwarding a captured object along
 * with the context, scope, this-object and arguments; the selector decides which helper runs.
 */
package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.LambdaConstructor;
import org.mozilla.javascript.NativeSymbol;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;

public final class TypedArrayCallable implements Callable {
    public final Object obj;
    public final int i;

    public TypedArrayCallable(Object obj, int i) {
        this.i = i;
        this.obj = obj;
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // The captured object must match the selector: a NativeTypedArrayView.RealThis for 0 and
        // 1, and a LambdaConstructor for anything else. Otherwise the cast throws
        // ClassCastException.
        switch (i) {
            case 0:
                return NativeTypedArrayView.H((NativeTypedArrayView.RealThis) obj, cx, scope, thisObj, args);
            case 1:
                return NativeTypedArrayView.p((NativeTypedArrayView.RealThis) obj, cx, scope, thisObj, args);
            default:
                return NativeSymbol.m((LambdaConstructor) obj, cx, scope, thisObj, args);
        }
    }
}
