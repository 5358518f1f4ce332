/*
 * View holder for one titled horizontal row of a grid: it owns a DpadRecyclerView with its own
 * ActionHolder adapter and feeds it the items of a DataRow. bind is the entry point; it calls
 * applyRow, which updates the title, counts how many adapter slots the new data needs and either
 * submits at once or first pulls the selection back inside the new range. submitRow posts the
 * adapter update for later while the recycler is mid-layout. The listeners built in the
 * constructor all receive this holder.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rubensousa.dpadrecyclerview.ChildAlignment;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;
import com.rubensousa.dpadrecyclerview.ParentAlignment;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import tss.t.youtube.tv.R;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final ActionHolder adapter;
    public DataRow currentRow;
    public final DpadRecyclerView recycler;
    public DataRow rowFromClick;
    public final GridAdapter gridAdapter;
    public final TextView title;

    public RowViewHolder(final GridAdapter gridAdapter, View view) {
        super(view);
        this.gridAdapter = gridAdapter;
        View findViewById = view.findViewById(R.id.row_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.title = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.row_recycler);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.recycler = (DpadRecyclerView) findViewById2;
        // The adapter gets the grid's host and options plus click and long-click handlers bound to
        // this holder and the grid adapter.
        this.adapter = new ActionHolder(gridAdapter.host, gridAdapter.options, new VideoItemHandler(this, gridAdapter), new ItemLongClickHandler(this, gridAdapter));
        Map map = FontCache.cache;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.title.setTypeface(FontCache.getTypeface(context, 700));
        DpadRecyclerView dpadRecyclerView = this.recycler;
        // The recycler itself is not focusable, and it lays out with a fixed size and no item
        // animator.
        dpadRecyclerView.setFocusable(false);
        dpadRecyclerView.setFocusableInTouchMode(false);
        dpadRecyclerView.setHasFixedSize(true);
        dpadRecyclerView.setItemAnimator(null);
        dpadRecyclerView.setItemViewCacheSize(4);
        dpadRecyclerView.setInitialPrefetchItemCount(4);
        // All rows share the grid's view pool, so card views can be reused from one row to
        // another.
        dpadRecyclerView.setRecycledViewPool(gridAdapter.viewPool);
        dpadRecyclerView.setAlignments(new ParentAlignment(ParentAlignment.Edge.MIN_MAX, dpadRecyclerView.getPaddingStart(), 0.0f, true, false), new ChildAlignment(0, 0.0f, false, 28));
        // D-pad focus may leave the row on its own only when the grid has no focusOutHandler.
        dpadRecyclerView.setFocusOutAllowed(gridAdapter.focusOutHandler == null);
        dpadRecyclerView.setAdapter(this.adapter);
        dpadRecyclerView.setSmoothScrollMaxPendingMoves(0);
        dpadRecyclerView.setSmoothScrollMaxPendingAlignments(2);
        Resources resources = view.getResources();
        // Extra layout space is one card width plus one card spacing.
        dpadRecyclerView.setExtraLayoutSpaceStrategy(new ExtraSpaceStrategy(resources.getDimensionPixelSize(R.dimen.card_spacing) + resources.getDimensionPixelSize(R.dimen.card_width)));
        dpadRecyclerView.setOnKeyInterceptListener(new KeyInterceptor(this));
        view.addOnAttachStateChangeListener(new RowAttachListener(this));
        dpadRecyclerView.addOnViewHolderSelectedListener(new LoadMoreSelectionListener(this, gridAdapter));
    }

    public final void applyRow(DataRow dataRow) {
        this.currentRow = dataRow;
        TextView textView = this.title;
        CharSequence text = textView.getText();
        String str = dataRow.title;
        List list = dataRow.items;
        if (!Intrinsics.areEqual(text, str)) {
            textView.setText(str);
        }
        // The title is VISIBLE when it has text or the row has items, otherwise INVISIBLE, which
        // still keeps its space in the layout.
        textView.setVisibility((str.length() != 0 || (list.isEmpty() ^ true)) ? 0 : 4);
        // Adapter size: items, inserted entries within range and the trailing extra slot
        int i2 = 0;
        // Example: 5 items, not grouped, inserts at keys 0, 3 and 7, hasMore true; keys 0 and 3
        // are at most 5 and count, 7 does not, so the size is 5 + 2 + 1 = 8. An empty item list
        // gives 0 whatever the inserts or hasMore.
        if (!list.isEmpty()) {
            int size = list.size();
            // Grouped rows leave inserts out of the count.
            if (!dataRow.grouped) {
                Set keySet = dataRow.inserts.keySet();
                if (keySet == null || !keySet.isEmpty()) {
                    Iterator it = keySet.iterator();
                    while (it.hasNext()) {
                        int intValue = ((Number) it.next()).intValue();
                        // The ++i2 < 0 test catches int overflow of the count and throws through
                        // throwCountOverflow.
                        if (intValue <= list.size() && ++i2 < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            i2 = size + i2 + (dataRow.hasMore ? 1 : 0);
        }
        DpadRecyclerView dpadRecyclerView = this.recycler;
        int selectedPosition = dpadRecyclerView.getSelectedPosition();
        // Submits directly when the row is unfocused, the new size is 0, or the selection still
        // lies inside the new range; e.g. size 8 with selection 5 submits at once.
        if (!dpadRecyclerView.hasFocus() || 1 > i2 || i2 > selectedPosition) {
            submitRow(dataRow);
        } else {
            // Focused with the selection past the end, e.g. selection 10 and size 8, the selection
            // first moves to index 7 and the row goes to a RangeExtractor callback instead of
            // being submitted here.
            dpadRecyclerView.setSelectedPosition(i2 - 1, new RangeExtractor(this, dataRow));
        }
    }

    public final void bind(DataRow row) {
        Intrinsics.checkNotNullParameter(row, "row");
        DataRow dataRow = this.currentRow;
        // The previous row's id is read before applyRow replaces currentRow; on the first bind,
        // null is compared with the new id.
        boolean areEqual = Intrinsics.areEqual(dataRow != null ? dataRow.id : null, row.id);
        this.rowFromClick = null;
        applyRow(row);
        // Only a row with a different id resets the selection to the first item; rebinding the
        // same id keeps the user's position.
        if (!areEqual) {
            this.recycler.setSelectedPosition(0);
        }
    }

    public final void submitRow(DataRow row) {
        DpadRecyclerView dpadRecyclerView = this.recycler;
        // Adapter updates are deferred while the list is laying out
        if (dpadRecyclerView.isComputingLayout() || dpadRecyclerView.isInLayout()) {
            // The update is posted as a DeferredTask2 carrying this holder and the row, so it runs
            // after the current layout pass instead of during it.
            dpadRecyclerView.post(new DeferredTask2(this, row, 7));
        } else {
            // Items, grouping, inserts and hasMore all come from the row.
            ActionHolder.submitItems(this.adapter, row.items, row.grouped, row.inserts, row.hasMore, 0, 16);
        }
    }
}
