package app.core;

import org.mozilla.javascript.Constructable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

/**
 * Constructable that passes context, scope and arguments unchanged to the Int32Array constructor.
 */
public final class Int32ArrayConstructor implements Constructable {
    public Int32ArrayConstructor() {
    }

    @Override
    public final Scriptable construct(Context cx, Scriptable scope, Object[] args) {
        return cx.newObject(scope, "Int32Array", args);
    }
}
