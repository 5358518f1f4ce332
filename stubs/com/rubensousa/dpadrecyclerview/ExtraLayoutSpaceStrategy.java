// Stand-in for com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy (DpadRecyclerView
// library, not served by Maven Central): extra pixels laid out before the start and after the end.
package com.rubensousa.dpadrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

public interface ExtraLayoutSpaceStrategy {
    default int calculateStartExtraLayoutSpace(RecyclerView.State state) {
        return 0;
    }

    default int calculateEndExtraLayoutSpace(RecyclerView.State state) {
        return 0;
    }
}
