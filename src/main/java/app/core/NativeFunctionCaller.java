/*
 * Routes a Rhino call to one of two static helpers, picked by index. Index 0 forwards to
 * NativeDataView.m and any other index to NativePromise.s. The context, scope, this object and
 * arguments are passed on unchanged.
 */
package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativePromise;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeDataView;

public final class NativeFunctionCaller implements Callable {
    public final int index;

    public NativeFunctionCaller(int i) {
        this.index = i;
    }

    @Override // org.mozilla.javascript.Callable
    public final Object call(Context context, Scriptable scriptable, Scriptable scriptable2, Object[] objArr) {
        switch (this.index) {
            case 0:
                return NativeDataView.m(context, scriptable, scriptable2, objArr);
            default:
                return NativePromise.s(context, scriptable, scriptable2, objArr);
        }
    }
}
