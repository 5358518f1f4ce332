/*
 * JavaScript-engine Callable that holds no state except an index and routes each call, with the
 * context, scope, this object and arguments unchanged, to one of three static functions: index 0
 * to NativeDataView.x, 1 to NativeJavaMap.b, and any other value to NativePromise.h.
 */
package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJavaMap;
import org.mozilla.javascript.NativePromise;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeDataView;

public final class NativeCallable implements Callable {
    public final int index;

    public NativeCallable(int index) {
        this.index = index;
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        switch (index) {
            case 0: {
                return NativeDataView.x(cx, scope, thisObj, args);
            }
            case 1: {
                return NativeJavaMap.b(cx, scope, thisObj, args);
            }
            default: {
                return NativePromise.h(cx, scope, thisObj, args);
            }
        }
    }
}
