/*
 * A selection listener on a D-pad row that asks the grid adapter for more items as focus nears the
 * end of the row's current item list.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.rubensousa.dpadrecyclerview.DpadRecyclerView;
import com.rubensousa.dpadrecyclerview.OnViewHolderSelectedListener;

import org.jsoup.helper.Validate;

public final class LoadMoreSelectionListener implements OnViewHolderSelectedListener {
    public final RowViewHolder host;
    public final GridAdapter loadMore;

    public LoadMoreSelectionListener(RowViewHolder host, GridAdapter loadMore) {
        this.host = host;
        this.loadMore = loadMore;
    }

    @Override // com.rubensousa.dpadrecyclerview.OnViewHolderSelectedListener
    public final void onViewHolderDeselected(DpadRecyclerView dpadRecyclerView, RecyclerView.ViewHolder viewHolder) {
        // Deselection just uses the interface default, and alignment events are ignored.
        OnViewHolderSelectedListener.super.onViewHolderDeselected(dpadRecyclerView, viewHolder);
    }

    @Override // com.rubensousa.dpadrecyclerview.OnViewHolderSelectedListener
    public final void onViewHolderSelectedAndAligned(DpadRecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int i, int i2) {
    }

    @Override // com.rubensousa.dpadrecyclerview.OnViewHolderSelectedListener
    public final void onViewHolderSelected(DpadRecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
        DataRow dataRow = this.host.currentRow;
        // Request more items once selection is within the last five of the row.
        if (dataRow != null && dataRow.items.size() > 0 && position >= dataRow.items.size() - 5) {
            this.loadMore.onLoadMore.invoke(dataRow);
        }
    }
}
