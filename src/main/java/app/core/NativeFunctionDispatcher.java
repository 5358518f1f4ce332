/*
 * Rhino Callable that forwards each call to one of three static entry points chosen by kind:
 * NativeJSON.h for 0, NativePromise.u for 1, and ScriptRuntimeES6.a for any other. The context,
 * scope, this-object and arguments pass through unchanged, and the target's result is returned as
 * is.
 */
package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.NativePromise;
import org.mozilla.javascript.ScriptRuntimeES6;
import org.mozilla.javascript.Scriptable;

public final class NativeFunctionDispatcher implements Callable {
    public final int kind;

    public NativeFunctionDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object call(Context context, Scriptable scriptable, Scriptable scriptable2, Object[] objArr) {
        switch (this.kind) {
            case 0:
                return NativeJSON.h(context, scriptable, scriptable2, objArr);
            case 1:
                return NativePromise.u(context, scriptable, scriptable2, objArr);
            default:
                return ScriptRuntimeES6.a(context, scriptable, scriptable2, objArr);
        }
    }
}
