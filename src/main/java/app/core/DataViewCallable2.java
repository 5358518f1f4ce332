/*
 * Forwards the context, scope, this-object and arguments unchanged to NativeDataView.g and returns
 * its result; the class keeps no state, so one instance can serve any number of calls.
 */
package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeDataView;

/**
 * Rhino Callable that delegates calls to NativeDataView.
 */
public final class DataViewCallable2 implements Callable {
    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable obj, Object[] args) {
        return NativeDataView.g(cx, scope, obj, args);
    }
}
