/*
 * Stateless Rhino callable that passes every call unchanged to a static helper on NativeDataView
 * and returns whatever that helper returns.
 */
package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeDataView;

public final class DataViewCallable3 implements Callable {
    @Override
    public final Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        return NativeDataView.v(context, scope, thisObj, args);
    }
}
