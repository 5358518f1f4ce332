/*
 * A Rhino constructor hook that builds a new Float64Array in the given scope, forwarding the
 * call's arguments unchanged to that script constructor.
 */
package app.core;

import org.mozilla.javascript.Constructable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public final class Float64ArrayConstructor implements Constructable {
    @Override // org.mozilla.javascript.Constructable
    public final Scriptable construct(Context context, Scriptable scriptable, Object[] objArr) {
        return context.newObject(scriptable, "Float64Array", objArr);
    }
}
