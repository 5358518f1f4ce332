/*
 * Rhino constructor hook that builds a Uint16Array through the context in the given scope, passing
 * the call arguments on unchanged.
 */
package app.core;

import org.mozilla.javascript.Constructable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public final class Uint16ArrayConstructor implements Constructable {
    @Override // org.mozilla.javascript.Constructable
    public final Scriptable construct(Context context, Scriptable scriptable, Object[] objArr) {
        return context.newObject(scriptable, "Uint16Array", objArr);
    }
}
