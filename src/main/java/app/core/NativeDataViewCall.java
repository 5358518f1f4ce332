/*
 * Adapts a Rhino Callable call to a static NativeDataView method, passing the context, scopes and
 * arguments through unchanged.
 */
package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeDataView;

public final class NativeDataViewCall implements Callable {
    @Override
    public final Object call(Context context, Scriptable scriptable, Scriptable scriptable2, Object[] objArr) {
        return NativeDataView.o(context, scriptable, scriptable2, objArr);
    }
}
