/*
 * Adapts a one-argument callback to a three-argument function: the first argument, cast to
 * Throwable, is passed on, the other two are ignored, and Unit is returned.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CancelHandler implements Function3 {
    public final kotlin.jvm.functions.Function1 callback;

    public CancelHandler(kotlin.jvm.functions.Function1 bVar) {
        this.callback = bVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        this.callback.invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}
