/*
 * Rhino Constructable that builds a new Uint32Array in the given scope by calling that global
 * constructor through Context.newObject with the given arguments.
 */
package app.core;

import org.mozilla.javascript.Constructable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public final class Uint32ArrayConstructor implements Constructable {
    @Override
    public final Scriptable construct(Context context, Scriptable scope, Object[] args) {
        return context.newObject(scope, "Uint32Array", args);
    }
}
