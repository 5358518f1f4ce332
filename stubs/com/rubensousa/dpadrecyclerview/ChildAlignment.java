// Stand-in for com.rubensousa.dpadrecyclerview.ChildAlignment (DpadRecyclerView library, not
// served by Maven Central): which point of the selected item is put on the list's keyline.
package com.rubensousa.dpadrecyclerview;

public final class ChildAlignment {
    private final int offset;
    private final float fraction;
    private final boolean isFractionEnabled;

    /**
     * The callers use the library's Kotlin defaults form: the last argument is the defaults mask,
     * and bit 2 (4) set means isFractionEnabled keeps its default, true.
     */
    public ChildAlignment(int offset, float fraction, boolean isFractionEnabled, int defaults) {
        if (fraction < 0f || fraction > 1f) {
            throw new IllegalArgumentException("fraction must be a value between 0f and 1f");
        }
        this.offset = offset;
        this.fraction = fraction;
        this.isFractionEnabled = (defaults & 4) != 0 || isFractionEnabled;
    }

    public int getOffset() {
        return offset;
    }

    public float getFraction() {
        return fraction;
    }

    public boolean isFractionEnabled() {
        return isFractionEnabled;
    }
}
