/*
 * Rhino constructor hook that creates a new Float32Array object in the given scope from the
 * supplied arguments by delegating to Context.newObject.
 */
package app.core;

import org.mozilla.javascript.Constructable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public final class Float32ArrayConstructor implements Constructable {
    @Override
    public final Scriptable construct(Context context, Scriptable scopeOrNull, Object[] argsOrNull) {
        return context.newObject(scopeOrNull, "Float32Array", argsOrNull);
    }
}
