/*
 * Adapts a Rhino Callable into a Java BiConsumer, so each pair passed to accept becomes one script
 * call. The context, scope and this-object are fixed at construction. The pair goes to the script
 * as its two call arguments, and the script's return value is dropped.
 */
package app.core;


import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public final class MapEntryConsumer implements java.util.function.BiConsumer {
    public final Callable callable;
    public final Context context;
    public final Scriptable scope;
    public final ScriptableObject target;

    public MapEntryConsumer(Callable callable, Context context, Scriptable scriptable, ScriptableObject scriptableObject) {
        this.callable = callable;
        this.context = context;
        this.scope = scriptable;
        this.target = scriptableObject;
    }

    @Override // java.util.function.BiConsumer
    public final java.util.function.BiConsumer andThen(java.util.function.BiConsumer biConsumer) {
        // Keeps BiConsumer's default chaining, so a chained consumer runs after the script call.
        return java.util.function.BiConsumer.super.andThen(biConsumer);
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        Callable callable = this.callable;
        Context context = this.context;
        Scriptable scriptable = this.scope;
        ScriptableObject scriptableObject = this.target;
        // Passes the first argument first and the second argument second, so the script sees them
        // in the order accept received them.
        callable.call(context, scriptable, scriptableObject, new Object[] {obj, obj2});
    }
}
