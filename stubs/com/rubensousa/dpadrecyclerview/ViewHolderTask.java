// Stand-in for com.rubensousa.dpadrecyclerview.ViewHolderTask (DpadRecyclerView library, not
// served by Maven Central): work run once the view holder at a newly selected position exists.
package com.rubensousa.dpadrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolderTask {
    public abstract void execute(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
