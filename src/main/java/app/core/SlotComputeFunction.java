/*
 * Adapts a SlotMap.SlotComputer to a BiFunction shaped like a map remapping function. The
 * computer's key and int argument are fixed at construction, and only the slot is taken per call.
 */
package app.core;


import java.util.function.BiFunction;
import java.util.function.Function;

import org.mozilla.javascript.Slot;
import org.mozilla.javascript.SlotMap;

public final class SlotComputeFunction implements BiFunction {
    public final SlotMap.SlotComputer computer;
    public final Object key;
    /**
     * kit is passed unchanged as the second argument of compute on every call.
     */
    public final int kit;

    public SlotComputeFunction(Object key, int i, SlotMap.SlotComputer slotComputer) {
        this.computer = slotComputer;
        this.key = key;
        this.kit = i;
    }

    @Override // java.util.function.BiFunction
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object first, Object slot) {
        // The first argument is ignored in favor of the captured key. The second must be a Slot or
        // null, and whatever the computer returns is returned as it is.
        return this.computer.compute(this.key, this.kit, (Slot) slot);
    }
}
