/*
 * Adapts a typed array view's RealThis to Rhino's Callable. Each call's context, scopes and
 * arguments are forwarded to one of two static NativeTypedArrayView methods chosen by kind: kind 0
 * goes to L, and every other kind goes to i.
 */
package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;

public final class TypedArrayCallable2 implements Callable {

    public final int kind;

    /**
     * Fixed when the object is built and passed as the first argument on every call.
     */
    public final NativeTypedArrayView.RealThis realThis;

    public TypedArrayCallable2(NativeTypedArrayView.RealThis realThis, int kind) {
        this.kind = kind;
        this.realThis = realThis;
    }

    @Override // org.mozilla.javascript.Callable
    public final Object call(Context context, Scriptable scriptable, Scriptable scriptable2, Object[] objArr) {
        switch (this.kind) {
            case 0:
                return NativeTypedArrayView.L(this.realThis, context, scriptable, scriptable2, objArr);
            default:
                return NativeTypedArrayView.i(this.realThis, context, scriptable, scriptable2, objArr);
        }
    }
}
