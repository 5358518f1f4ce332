/*
 * Binds a typed-array receiver to one of three static NativeTypedArrayView methods so it can be
 * called through Rhino's Callable interface. The context, scope, this-object and arguments pass
 * through unchanged, and the chosen method's result is returned.
 */
package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;

public final class NativeTypedArrayViewCall implements Callable {
    public final int selector;
    public final NativeTypedArrayView.RealThis receiver;

    public NativeTypedArrayViewCall(NativeTypedArrayView.RealThis realThis, int i) {
        this.selector = i;
        this.receiver = realThis;
    }

    @Override
    public final Object call(Context context, Scriptable scriptable, Scriptable scriptable2, Object[] objArr) {
        // Selector 0 calls v(), 1 calls o(), and any other value calls A().
        switch (this.selector) {
            case 0:
                return NativeTypedArrayView.v(this.receiver, context, scriptable, scriptable2, objArr);
            case 1:
                return NativeTypedArrayView.o(this.receiver, context, scriptable, scriptable2, objArr);
            default:
                return NativeTypedArrayView.A(this.receiver, context, scriptable, scriptable2, objArr);
        }
    }
}
