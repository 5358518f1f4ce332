/*
 * Rhino Callable that passes its context, scopes and arguments, with the stored RealThis receiver,
 * to one of two static NativeTypedArrayView helpers: M for kind 0 and q for every other kind.
 * Nothing is checked or converted here.
 */
package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;

public final class TypedArrayCallable5 implements Callable {
    public final int kind;
    public final NativeTypedArrayView.RealThis receiver;

    public TypedArrayCallable5(NativeTypedArrayView.RealThis realThis, int n) {
        this.kind = n;
        this.receiver = realThis;
    }

    @Override
    public final Object call(Context context, Scriptable scriptable, Scriptable scriptable2, Object[] objectArray) {
        switch (this.kind) {
            case 0: {
                return NativeTypedArrayView.M(this.receiver, context, scriptable, scriptable2, objectArray);
            }
        }
        return NativeTypedArrayView.q(this.receiver, context, scriptable, scriptable2, objectArray);
    }
}
