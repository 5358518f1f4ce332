package app.core;

import androidx.work.impl.constraints.controllers.BaseConstraintController;
import androidx.work.impl.constraints.controllers.BaseConstraintController$track$1$listener$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds one controller and listener pair. Invoking it removes that listener from the controller's
 * tracker and returns Unit.
 */
public final class RemoveListenerAction implements Function0 {
    public final BaseConstraintController controller;
    public final BaseConstraintController$track$1$listener$1 listener;
    public RemoveListenerAction(BaseConstraintController controller, BaseConstraintController$track$1$listener$1 listener) {
        this.controller = controller;
        this.listener = listener;
    }
    @Override
    public final Object invoke() {
        BaseConstraintController$track$1$listener$1 listener$1 = this.listener;
        this.controller.tracker.removeListener(listener$1);
        return Unit.INSTANCE;
    }
}
