/*
 * Holds a fixed extra layout space value for a dpad RecyclerView layout strategy.
 */
package app.core;

import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy;

public final class ExtraSpaceStrategy implements ExtraLayoutSpaceStrategy {
    public final int extraSpace;

    public ExtraSpaceStrategy(int extraSpace) {
        this.extraSpace = extraSpace;
    }
}
