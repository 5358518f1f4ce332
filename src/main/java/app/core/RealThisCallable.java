/*
 * JavaScript-engine Callable bound to one typed-array RealThis value; each call forwards that
 * value first, then the context, scope, this object and arguments, to NativeTypedArrayView.u for
 * kind 0, h for kind 1, or B for any other kind.
 */
package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;

public final class RealThisCallable implements Callable {
    public final int kind;
    public final NativeTypedArrayView.RealThis realThis;

    public RealThisCallable(NativeTypedArrayView.RealThis realThis, int kind) {
        this.kind = kind;
        this.realThis = realThis;
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        switch (kind) {
            case 0: {
                return NativeTypedArrayView.u(realThis, cx, scope, thisObj, args);
            }
            case 1: {
                return NativeTypedArrayView.h(realThis, cx, scope, thisObj, args);
            }
            default: {
                return NativeTypedArrayView.B(realThis, cx, scope, thisObj, args);
            }
        }
    }
}
