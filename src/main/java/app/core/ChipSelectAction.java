/*
 * Deferred action that, when invoked, sends the chip's name to the presenter as a query tagged
 * with the source "chip".
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChipSelectAction implements Function0 {
    public final String chipName;
    public final Dispatchable presenter;

    public ChipSelectAction(Dispatchable dispatchable, String chipName) {
        this.presenter = dispatchable;
        this.chipName = chipName;
    }

    @Override
    public final Object invoke() {
        String chipName = this.chipName;
        // chipName must be non-null at invoke time; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(chipName);
        this.presenter.handleQuery(chipName, "chip");
        return Unit.INSTANCE;
    }
}
