// Stand-in for com.rubensousa.dpadrecyclerview.ParentAlignment (DpadRecyclerView library, not
// served by Maven Central): where the selected item's keyline sits inside the list.
package com.rubensousa.dpadrecyclerview;

public final class ParentAlignment {
    public enum Edge { NONE, MIN, MAX, MIN_MAX }

    private final Edge edge;
    private final int offset;
    private final float fraction;
    private final boolean isFractionEnabled;
    private final boolean preferKeylineOverEdge;

    public ParentAlignment(Edge edge, int offset, float fraction, boolean isFractionEnabled, boolean preferKeylineOverEdge) {
        if (fraction < 0f || fraction > 1f) {
            throw new IllegalArgumentException("fraction must be a value between 0f and 1f");
        }
        this.edge = edge;
        this.offset = offset;
        this.fraction = fraction;
        this.isFractionEnabled = isFractionEnabled;
        this.preferKeylineOverEdge = preferKeylineOverEdge;
    }

    public Edge getEdge() {
        return edge;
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

    public boolean getPreferKeylineOverEdge() {
        return preferKeylineOverEdge;
    }
}
