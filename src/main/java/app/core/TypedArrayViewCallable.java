/*
 * Rhino callable bound to one NativeTypedArrayView.RealThis. Each call forwards the context,
 * scope, this object and arguments, together with that binding, to the static helper r when kind
 * is 0 or D for any other kind, and returns its result.
 */
package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;

public final class TypedArrayViewCallable implements Callable {
    public final int kind;
    public final NativeTypedArrayView.RealThis realThis;

    public TypedArrayViewCallable(NativeTypedArrayView.RealThis realThis, int kind) {
        this.kind = kind;
        this.realThis = realThis;
    }

    @Override
    public final Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        switch (this.kind) {
            case 0:
                return NativeTypedArrayView.r(this.realThis, context, scope, thisObj, args);
            default:
                return NativeTypedArrayView.D(this.realThis, context, scope, thisObj, args);
        }
    }
}
