/*
 * Rhino Callable that binds a NativeTypedArrayView.RealThis to a call. On each call it forwards
 * that object, with the context, scope, this object and arguments, to one of two static
 * NativeTypedArrayView methods. Mode 0 picks the first method and any other mode the second.
 */
package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;

public final class NativeTypedArrayViewCallable implements Callable {
    public final NativeTypedArrayView.RealThis realThis;
    public final int mode;

    public NativeTypedArrayViewCallable(NativeTypedArrayView.RealThis realThis2, int mode) {
        this.mode = mode;
        this.realThis = realThis2;
    }

    @Override // org.mozilla.javascript.Callable
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        switch (this.mode) {
            case 0:
                return NativeTypedArrayView.g(this.realThis, cx, scope, thisObj, args);
            default:
                return NativeTypedArrayView.E(this.realThis, cx, scope, thisObj, args);
        }
    }
}
