/*
 * A Rhino callable whose dispatch depends on kind. Kind 0 passes a BiConsumer target to
 * LambdaAccessorSlot.b, and any other kind passes the target to NativePromise.q, each with the
 * call context, both scopes and the arguments.
 */
package app.core;

import java.util.function.BiConsumer;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.LambdaAccessorSlot;
import org.mozilla.javascript.NativePromise;
import org.mozilla.javascript.Scriptable;

public final class ScriptCallable implements Callable {
    public final int kind;
    public final Object target;

    public ScriptCallable(Object target, int id) {
        this.kind = id;
        this.target = target;
    }

    @Override // org.mozilla.javascript.Callable
    public final Object call(Context context, Scriptable scriptable, Scriptable scriptable2, Object[] objArr) {
        switch (this.kind) {
            case 0:
                return LambdaAccessorSlot.b((BiConsumer) this.target, context, scriptable, scriptable2, objArr);
            default:
                return NativePromise.q(this.target, context, scriptable, scriptable2, objArr);
        }
    }
}
