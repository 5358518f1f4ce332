package app.core;

import org.mozilla.javascript.Constructable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

/**
 * Hands construction, with the given context, scope and arguments, to NativeUint8ClampedArray.
 */
public final class Uint8ClampedArrayConstructor implements Constructable {
    @Override // org.mozilla.javascript.Constructable
    public final Scriptable construct(Context context, Scriptable scope, Object[] args) {
        return context.newObject(scope, "Uint8ClampedArray", args);
    }
}
