/*
 * A Runnable that defers one call with a stored argument. Kind 0 hands the argument to a media
 * Consumer, and any other kind reflectively runs a private Processor method on the target.
 */
package app.core;

import androidx.media3.common.util.Consumer;
import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

public final class DeferredTask implements Runnable {
    public final Object argument;
    public final int kind;
    public final Object target;

    public DeferredTask(Object target, Object argument, int id) {
        this.kind = id;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Consumer) this.target).accept(this.argument);
                return;
            default:
                // The target must be a Processor, and the boolean argument is always false. Lookup
                // or invocation failures, including exceptions thrown inside the method, surface
                // as IllegalStateException.
                try { java.lang.reflect.Method m = Processor.class.getDeclaredMethod("lambda$runOnExecuted$2", WorkGenerationalId.class, Boolean.TYPE); m.setAccessible(true); m.invoke(this.target, this.argument, false); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
        }
    }
}
