package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.rubensousa.dpadrecyclerview.DpadRecyclerView;
import com.rubensousa.dpadrecyclerview.OnViewHolderSelectedListener;

import java.util.List;

import org.jsoup.helper.Validate;

import tss.t.youtube.tv.ui.category.CategoryActivity;

public final class CategoryScrollListener implements OnViewHolderSelectedListener {
    public final CategoryActivity activity;

    public CategoryScrollListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewHolderDeselected(DpadRecyclerView dpadRecyclerView, RecyclerView.ViewHolder viewHolder) {
        // Deselection is handed to Validate unchanged.
        OnViewHolderSelectedListener.super.onViewHolderDeselected(dpadRecyclerView, viewHolder);
    }

    @Override
    public final void onViewHolderSelected(DpadRecyclerView dpadRecyclerView, RecyclerView.ViewHolder viewHolder, int i, int subPosition) {
        Intrinsics.checkNotNullParameter(dpadRecyclerView, "parent");

        ActionHolder adapter = this.activity.adapter;
        // adapter is late-initialised; a selection before it is set throws.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Load the next page once the selection nears the end of the list
        if (i >= ((List) adapter.items).size() - this.activity.pageSize * 2) {
            // e.g. 100 items with pageSize 20 trigger this from index 60 onward, and it fires on
            // every selection in that range, not once.
            this.activity.loadNextPage();
        }
    }

    @Override
    public final void onViewHolderSelectedAndAligned(DpadRecyclerView dpadRecyclerView, RecyclerView.ViewHolder viewHolder, int i, int subPosition) {
        // Only the parent is checked; alignment triggers nothing else.
        Intrinsics.checkNotNullParameter(dpadRecyclerView, "parent");
    }
}
