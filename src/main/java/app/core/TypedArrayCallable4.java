/*
 * A Rhino callable bound to a typed-array receiver. Kind 0 forwards the call to
 * NativeTypedArrayView.l, and any other kind forwards it to NativeTypedArrayView.F, passing the
 * receiver, context, scopes and arguments unchanged.
 */
package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;

public final class TypedArrayCallable4 implements Callable {
    public final int kind;
    public final NativeTypedArrayView.RealThis receiver;

    public TypedArrayCallable4(NativeTypedArrayView.RealThis receiver, int id) {
        this.kind = id;
        this.receiver = receiver;
    }

    @Override // org.mozilla.javascript.Callable
    public final Object call(Context context, Scriptable scriptable, Scriptable scriptable2, Object[] objArr) {
        switch (this.kind) {
            case 0:
                return NativeTypedArrayView.l(this.receiver, context, scriptable, scriptable2, objArr);
            default:
                return NativeTypedArrayView.F(this.receiver, context, scriptable, scriptable2, objArr);
        }
    }
}
