package app.core;

import org.mozilla.javascript.Constructable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeInt32Array;

/**
 * Constructable that passes context, scope and arguments unchanged to NativeInt32Array.S.
 */
public final class Int32ArrayConstructor implements Constructable {
    public Int32ArrayConstructor() {
    }

    @Override
    public final Scriptable construct(Context cx, Scriptable scope, Object[] args) {
        return NativeInt32Array.S(cx, scope, args);
    }
}
