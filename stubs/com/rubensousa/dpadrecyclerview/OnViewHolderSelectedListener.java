// Stand-in for com.rubensousa.dpadrecyclerview.OnViewHolderSelectedListener (DpadRecyclerView
// library, not served by Maven Central): selection callbacks that DpadRecyclerView fires.
package com.rubensousa.dpadrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

public interface OnViewHolderSelectedListener {
    default void onViewHolderSelected(DpadRecyclerView parent, RecyclerView.ViewHolder child, int position, int subPosition) {
    }

    default void onViewHolderSelectedAndAligned(DpadRecyclerView parent, RecyclerView.ViewHolder child, int position, int subPosition) {
    }

    default void onViewHolderDeselected(DpadRecyclerView parent, RecyclerView.ViewHolder child) {
    }
}
