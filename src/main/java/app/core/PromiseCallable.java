package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativePromise;
import org.mozilla.javascript.Scriptable;

/**
 * Forwards every call, with its context, call scope, this object and arguments, to NativePromise,
 * along with the scope, function and this value captured at construction.
 */
public final class PromiseCallable implements Callable {
    public final Callable function;
    public final Scriptable scope;
    public final Object thisArg;

    public PromiseCallable(Scriptable scope, Object thisArg, Callable function) {
        this.scope = scope;
        this.function = function;
        this.thisArg = thisArg;
    }

    @Override // org.mozilla.javascript.Callable
    public final Object call(Context context, Scriptable callScope, Scriptable thisObj, Object[] args) {
        return NativePromise.g(this.scope, this.function, this.thisArg, context, callScope, thisObj, args);
    }
}
