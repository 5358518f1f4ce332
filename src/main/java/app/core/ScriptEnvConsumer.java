/*
 * Adapts a fixed Rhino scope into a Consumer of CompilerEnvirons; the scope is set once in the
 * constructor and reused for every accept.
 */
package app.core;


import java.util.function.Consumer;

import org.mozilla.javascript.CompilerEnvirons;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;

/**
 * Runs ScriptRuntime's evalSpecial lambda with the stored scope for each CompilerEnvirons it
 * receives.
 */
public final class ScriptEnvConsumer implements Consumer {
    public final Scriptable scope;

    public ScriptEnvConsumer(Scriptable scriptable) {
        this.scope = scriptable;
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The private static method is looked up by name on every call; any reflective failure,
        // including an exception thrown inside the invoked method, comes out as
        // IllegalStateException.
        try { java.lang.reflect.Method m = ScriptRuntime.class.getDeclaredMethod("lambda$evalSpecial$0", Scriptable.class, CompilerEnvirons.class); m.setAccessible(true); m.invoke(null, this.scope, (CompilerEnvirons) obj); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
