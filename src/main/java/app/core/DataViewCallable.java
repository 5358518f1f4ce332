/*
 * Adapts a static NativeDataView method into a Rhino Callable, passing the context, scope,
 * this-object and arguments through unchanged and returning the result.
 */
package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeDataView;

public final class DataViewCallable implements Callable {
    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        return NativeDataView.h(cx, scope, thisObj, args);
    }
}
