/*
 * A JavaScript-engine Callable that forwards a call to one of two static entry points:
 * NativeArrayBuffer.g when kind is 0, and NativeDataView.w otherwise. Context, scope, this and
 * arguments are passed on unchanged.
 */
package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeArrayBuffer;
import org.mozilla.javascript.typedarrays.NativeDataView;

public final class TypedArrayConstructor implements Callable {
    /**
     * kind is fixed at construction, so each instance always calls the same entry point.
     */
    public final int kind;

    public TypedArrayConstructor(int i) {
        this.kind = i;
    }

    @Override // org.mozilla.javascript.Callable
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        int i = this.kind;
        switch (i) {
            case 0:
                return NativeArrayBuffer.g(cx, scope, thisObj, args);
            default:
                return NativeDataView.w(cx, scope, thisObj, args);
        }
    }
}
