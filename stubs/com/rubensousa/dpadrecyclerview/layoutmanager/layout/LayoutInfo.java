// Stand-in for com.rubensousa.dpadrecyclerview.layoutmanager.layout.LayoutInfo (DpadRecyclerView
// library, not served by Maven Central): read-only facts about a laid-out list (axis, edges,
// children, spans), answered from an androidx LinearLayoutManager or GridLayoutManager.
package com.rubensousa.dpadrecyclerview.layoutmanager.layout;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rubensousa.dpadrecyclerview.layoutmanager.LayoutConfiguration;

public final class LayoutInfo {
    private final LinearLayoutManager layout;
    private final LayoutConfiguration configuration;
    private final boolean loopingAllowed;

    public LayoutInfo(LinearLayoutManager layout, LayoutConfiguration configuration, boolean loopingAllowed) {
        this.layout = layout;
        this.configuration = configuration;
        this.loopingAllowed = loopingAllowed;
    }

    public static RecyclerView.LayoutParams getLayoutParams(View view) {
        return (RecyclerView.LayoutParams) view.getLayoutParams();
    }

    public static boolean isViewFocusable(View view) {
        return view.getVisibility() == View.VISIBLE && (view.isFocusable() || view.hasFocusable());
    }

    public LayoutConfiguration getConfiguration() {
        return configuration;
    }

    public boolean isVertical() {
        return layout.getOrientation() == RecyclerView.VERTICAL;
    }

    /** Reverse layout, flipped again for a horizontal list in right-to-left. */
    public boolean shouldReverseLayout() {
        boolean rtl = layout.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        return layout.getReverseLayout() ^ (!isVertical() && rtl);
    }

    public boolean isLoopingAllowed() {
        return loopingAllowed;
    }

    public int getChildCount() {
        return layout.getChildCount();
    }

    public int getItemCount() {
        return layout.getItemCount();
    }

    public View findViewByPosition(int position) {
        return layout.findViewByPosition(position);
    }

    public View getChildClosestToStart() {
        int count = layout.getChildCount();
        if (count == 0) {
            return null;
        }
        return layout.getChildAt(shouldReverseLayout() ? count - 1 : 0);
    }

    public View getChildClosestToEnd() {
        int count = layout.getChildCount();
        if (count == 0) {
            return null;
        }
        return layout.getChildAt(shouldReverseLayout() ? 0 : count - 1);
    }

    public boolean hasCreatedFirstItem() {
        return layout.getItemCount() > 0 && layout.findViewByPosition(0) != null;
    }

    public boolean hasCreatedLastItem() {
        int count = layout.getItemCount();
        return count > 0 && layout.findViewByPosition(count - 1) != null;
    }

    public int getDecoratedStart(View view) {
        ViewGroup.MarginLayoutParams params = getLayoutParams(view);
        return isVertical() ? layout.getDecoratedTop(view) - params.topMargin : layout.getDecoratedLeft(view) - params.leftMargin;
    }

    public int getDecoratedEnd(View view) {
        ViewGroup.MarginLayoutParams params = getLayoutParams(view);
        return isVertical() ? layout.getDecoratedBottom(view) + params.bottomMargin : layout.getDecoratedRight(view) + params.rightMargin;
    }

    public int getStartAfterPadding() {
        return isVertical() ? layout.getPaddingTop() : layout.getPaddingLeft();
    }

    public int getEndAfterPadding() {
        return isVertical() ? layout.getHeight() - layout.getPaddingBottom() : layout.getWidth() - layout.getPaddingRight();
    }

    public int getSpanCount() {
        return configuration.getSpanCount();
    }

    /** Size in pixels of one span across the scrolling axis. */
    public int getSpanSize() {
        int across = isVertical()
                ? layout.getWidth() - layout.getPaddingLeft() - layout.getPaddingRight()
                : layout.getHeight() - layout.getPaddingTop() - layout.getPaddingBottom();
        return across / Math.max(1, configuration.getSpanCount());
    }

    /** useCache is the callers' flag; the lookup decides about caching itself. */
    public int getStartSpanIndex(int position, boolean useCache) {
        if (configuration.getSpanCount() == 1) {
            return 0;
        }
        return configuration.getSpanSizeLookup().getSpanIndex(position, configuration.getSpanCount());
    }

    public int getEndSpanIndex(int position) {
        if (configuration.getSpanCount() == 1) {
            return 0;
        }
        return getStartSpanIndex(position, true) + configuration.getSpanSizeLookup().getSpanSize(position) - 1;
    }

    public int getSpanGroupIndex(int position) {
        if (configuration.getSpanCount() == 1) {
            return position;
        }
        return configuration.getSpanSizeLookup().getSpanGroupIndex(position, configuration.getSpanCount());
    }
}
