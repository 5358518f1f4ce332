/*
 * Adapts Rhino's NativeObject helper into a BiConsumer that stores key/value pairs on one target
 * Scriptable. Each accept call reflectively invokes NativeObject's private static method named
 * "lambda$execIdCall$0" with the target, key and value.
 */
package app.core;

import java.util.function.BiConsumer;

import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Scriptable;

public final class NativeObjectSetter implements java.util.function.BiConsumer {
    public final Scriptable target;

    public NativeObjectSetter(Scriptable target) {
        this.target = target;
    }

    @Override
    public BiConsumer andThen(BiConsumer after) {
        return BiConsumer.super.andThen(after);
    }

    @Override
    public final void accept(Object key, Object value) {
        // The method is looked up again on every call, and any reflective failure becomes an
        // IllegalStateException, including an exception thrown by the invoked method, which
        // arrives wrapped in InvocationTargetException.
        try { java.lang.reflect.Method m = NativeObject.class.getDeclaredMethod("lambda$execIdCall$0", Scriptable.class, Object.class, Object.class); m.setAccessible(true); m.invoke(null, this.target, key, value); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
