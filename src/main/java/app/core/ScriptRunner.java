/*
 * Serves two callback interfaces over one target, whose type must match the run used: with a
 * Context, target is treated as a Script and run through a declared static JavaAdapter method by
 * reflection, and that result is returned; with no arguments, target is cast to DispatchRunnable8
 * and run.
 */
package app.core;

import io.reactivex.functions.Action;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.JavaAdapter;
import org.mozilla.javascript.Script;

public final class ScriptRunner implements ContextAction, Action {
    public final Object target;

    public ScriptRunner(Object target) {
        this.target = target;
    }

    @Override
    public Object run(Context context) {
        try { java.lang.reflect.Method m = JavaAdapter.class.getDeclaredMethod("lambda$runScript$1", Script.class, Context.class); m.setAccessible(true); return m.invoke(null, (Script) target, context); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    @Override
    public void run() {
        ((DispatchRunnable8) target).run();
    }
}
