// Stand-in for com.rubensousa.dpadrecyclerview.layoutmanager.LayoutConfiguration (DpadRecyclerView
// library, not served by Maven Central): the span setup of a D-pad list layout.
package com.rubensousa.dpadrecyclerview.layoutmanager;

import androidx.recyclerview.widget.GridLayoutManager;

public final class LayoutConfiguration {
    private final int spanCount;
    private final GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public LayoutConfiguration(int spanCount, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.spanCount = spanCount;
        this.spanSizeLookup = spanSizeLookup;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }
}
