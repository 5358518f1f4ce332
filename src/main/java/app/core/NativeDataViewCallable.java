/*
 * Rhino Callable that passes the context, scope, this-object and arguments unchanged to
 * NativeDataView.r and returns its result.
 */
package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeDataView;

public final class NativeDataViewCallable implements Callable {
    public final Object call(Context context, Scriptable scriptable, Scriptable scriptable2, Object[] objArr) {
        return NativeDataView.r(context, scriptable, scriptable2, objArr);
    }
}
