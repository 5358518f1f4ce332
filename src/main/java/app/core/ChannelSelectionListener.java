/*
 * Expands or collapses a ChannelActivity as D-pad selection moves through a list. It acts only
 * while the list holds focus: selecting any position from 1 on expands the activity, and selecting
 * position 0 collapses it. Deselection keeps the interface default, and the aligned callback does
 * nothing beyond its null check.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.rubensousa.dpadrecyclerview.DpadRecyclerView;
import com.rubensousa.dpadrecyclerview.OnViewHolderSelectedListener;

import org.jsoup.helper.Validate;

import tss.t.youtube.tv.ui.channel.ChannelActivity;

public final class ChannelSelectionListener implements OnViewHolderSelectedListener {
    public final DpadRecyclerView recyclerView;
    public final ChannelActivity activity;

    public ChannelSelectionListener(DpadRecyclerView dpadRecyclerView, ChannelActivity channelActivity) {
        this.recyclerView = dpadRecyclerView;
        this.activity = channelActivity;
    }

    @Override // com.rubensousa.dpadrecyclerview.OnViewHolderSelectedListener
    public final void onViewHolderDeselected(DpadRecyclerView parent, RecyclerView.ViewHolder child) {
        OnViewHolderSelectedListener.super.onViewHolderDeselected(parent, child);
    }

    @Override // com.rubensousa.dpadrecyclerview.OnViewHolderSelectedListener
    public final void onViewHolderSelected(
            DpadRecyclerView dpadRecyclerView, RecyclerView.ViewHolder viewHolder, int position, int subPosition) {
        Intrinsics.checkNotNullParameter(dpadRecyclerView, "parent");
        // Selection changes that happen while focus is elsewhere leave the expanded state
        // untouched.
        if (this.recyclerView.hasFocus()) {
            // For example, position 0 gives false and position 3 gives true.
            boolean z = position >= 1;
            int selectedTab = ChannelActivity.SELECTED_TAB;
            this.activity.setExpanded(z);
        }
    }

    @Override // com.rubensousa.dpadrecyclerview.OnViewHolderSelectedListener
    public final void onViewHolderSelectedAndAligned(
            DpadRecyclerView dpadRecyclerView, RecyclerView.ViewHolder viewHolder, int position, int subPosition) {
        Intrinsics.checkNotNullParameter(dpadRecyclerView, "parent");
    }
}
