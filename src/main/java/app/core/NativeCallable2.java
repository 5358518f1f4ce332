/*
 * Adapts two Rhino native functions to one Callable: selector 0 routes the call to
 * NativeDataView.u and any other value to NativeSymbol.j, passing on the context, scope,
 * this-object and arguments unchanged.
 */
package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeSymbol;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeDataView;

public final class NativeCallable2 implements Callable {
    public final int selector;

    public NativeCallable2(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object call(Context context, Scriptable scriptable, Scriptable scriptable2, Object[] objArr) {
        switch (this.selector) {
            case 0:
                return NativeDataView.u(context, scriptable, scriptable2, objArr);
            default:
                return NativeSymbol.j(context, scriptable, scriptable2, objArr);
        }
    }
}
