/*
 * Callback that, when invoked, detaches a constraint listener from a WorkManager constraint
 * controller's tracker and returns Unit. The tracker is private, so it is reached by reflection
 * through its access$getTracker$p accessor.
 */
package app.core;

import androidx.work.impl.constraints.controllers.BaseConstraintController;
import androidx.work.impl.constraints.ConstraintListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveListenerAction implements Function0 {
    public final BaseConstraintController controller;
    public final ConstraintListener listener;
    public RemoveListenerAction(BaseConstraintController controller, ConstraintListener listener) {
        this.controller = controller;
        this.listener = listener;
    }
    @Override
    public final Object invoke() {
        ConstraintListener listener$1 = this.listener;
        // Any reflection failure, such as the accessor being absent, is rethrown as an
        // IllegalStateException that wraps the cause.
        try { java.lang.reflect.Method m = BaseConstraintController.class.getDeclaredMethod("access$getTracker$p", BaseConstraintController.class); m.setAccessible(true); ((androidx.work.impl.constraints.trackers.ConstraintTracker) m.invoke(null, this.controller)).removeListener(listener$1); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        return Unit.INSTANCE;
    }
}
