package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;

// Dispatches to one of three NativeTypedArrayView functions, chosen by kind
public final class TypedArrayCallable6 implements Callable {
    public final int kind;
    public final NativeTypedArrayView.RealThis target;

    /**
     * kind and target are fixed at construction, so one instance always dispatches to the same
     * function.
     */
    public TypedArrayCallable6(NativeTypedArrayView.RealThis target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Any kind other than 0 or 1 falls through to N, so an unexpected kind still dispatches
     * instead of failing.
     */
    @Override // org.mozilla.javascript.Callable
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        int i = this.kind;
        NativeTypedArrayView.RealThis realThis = this.target;
        switch (i) {
            case 0:
                return NativeTypedArrayView.P(realThis, cx, scope, thisObj, args);
            case 1:
                return NativeTypedArrayView.G(realThis, cx, scope, thisObj, args);
            default:
                return NativeTypedArrayView.N(realThis, cx, scope, thisObj, args);
        }
    }
}
