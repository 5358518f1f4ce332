/*
 * Handles selection moving between children of a list. In the Live section, it stores the cid of
 * the event at the selected position and refreshes the selected event. In every section, it then
 * records the position and notifies the holder.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RowSelectionListener extends OnChildViewHolderSelectedListener {
    public final ViewModelHolder owner;

    public RowSelectionListener(ViewModelHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewModelHolder holder = this.owner;
        BrowseViewModel viewModel = holder.getViewModel();
        if (viewModel.browseSection.getValue() == BrowseSection.Live) {
            // getOrNull returns null for an index outside the list, for example position 5 in a
            // list of 3 events; this clears selectedEventCid.
            AppEvent event = (AppEvent) CollectionsKt.getOrNull((List) viewModel.events.getValue(), position);
            viewModel.selectedEventCid = event != null ? event.cid : null;
            viewModel.refreshSelectedEvent();
        }
        holder.selectedPosition = position;
        holder.onSelectionChanged();
    }
}
