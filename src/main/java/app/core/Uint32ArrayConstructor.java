package app.core;

import org.mozilla.javascript.Constructable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeUint32Array;

public final class Uint32ArrayConstructor implements Constructable {
    @Override
    public final Scriptable construct(Context context, Scriptable scope, Object[] args) {
        // Script arguments are passed through unchanged.
        return NativeUint32Array.S(context, scope, args);
    }
}
