/*
 * Adapts two Rhino typed-array functions to one Callable. The kind chosen at construction routes
 * each call to NativeTypedArrayView.j or NativeTypedArrayView.n. Both receive the captured
 * RealThis followed by the call's context, scope, this-object and arguments.
 */
package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;

public final class TypedArrayCallable7 implements Callable {

    public final int kind;
    public final NativeTypedArrayView.RealThis realThis;

    public TypedArrayCallable7(NativeTypedArrayView.RealThis realThis, int i) {
        this.kind = i;
        this.realThis = realThis;
    }

    @Override // org.mozilla.javascript.Callable
    public final Object call(Context context, Scriptable scriptable, Scriptable scriptable2, Object[] objArr) {
        // 0 selects j; any other value selects n.
        switch (this.kind) {
            case 0:
                return NativeTypedArrayView.j(this.realThis, context, scriptable, scriptable2, objArr);
            default:
                return NativeTypedArrayView.n(this.realThis, context, scriptable, scriptable2, objArr);
        }
    }
}
