/*
 * A no-argument Kotlin callback that reads AdDialog.ITEMS and returns Unit. Reading the
 * non-constant static field runs AdDialog's class initialization if it has not run yet.
 */
package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListResetAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List items = AdDialog.ITEMS;
        return Unit.INSTANCE;
    }
}
