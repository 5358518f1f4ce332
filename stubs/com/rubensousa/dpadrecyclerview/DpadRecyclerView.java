// Stand-in for com.rubensousa.dpadrecyclerview.DpadRecyclerView (DpadRecyclerView library, not
// served by Maven Central): a RecyclerView for D-pad focus, built on androidx RecyclerView's
// GridLayoutManager. The selection is the focused item's position (or the one set by
// setSelectedPosition); selection listeners run when it changes; the selected item is scrolled to
// the keyline given by the parent and child alignments.
package com.rubensousa.dpadrecyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DpadRecyclerView extends RecyclerView {
    /** Static slot that first-commit code reads; holds RecyclerView.NO_POSITION. */
    public static int a = RecyclerView.NO_POSITION;

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public interface OnKeyInterceptListener {
        boolean onInterceptKeyEvent(KeyEvent event);
    }

    private final List<OnViewHolderSelectedListener> selectionListeners = new ArrayList<>();
    private final PivotLayout layout;
    private ParentAlignment parentAlignment = new ParentAlignment(ParentAlignment.Edge.MIN_MAX, 0, 0.5f, true, false);
    private ChildAlignment childAlignment = new ChildAlignment(0, 0.5f, true, 0);
    private ExtraLayoutSpaceStrategy extraLayoutSpaceStrategy;
    private OnKeyInterceptListener keyInterceptListener;
    private boolean focusOutAllowed = true;
    private int smoothScrollMaxPendingMoves;
    private int smoothScrollMaxPendingAlignments;
    private int selectedPosition = 0;
    private ViewHolder selectedViewHolder;
    private boolean pendingSelection;
    private ViewHolderTask pendingTask;
    private boolean pendingAligned;

    public DpadRecyclerView(Context context) {
        this(context, null);
    }

    public DpadRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DpadRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutManager.Properties properties = LayoutManager.getProperties(context, attrs, 0, 0);
        layout = new PivotLayout(context, Math.max(1, properties.spanCount), properties.orientation, properties.reverseLayout);
        setLayoutManager(layout);
        // Focusable by default unless the layout says otherwise
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "focusable") == null) {
            setFocusable(true);
        }
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "focusableInTouchMode") == null) {
            setFocusableInTouchMode(true);
        }
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setPreserveFocusAfterLayout(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    dispatchAligned();
                }
            }
        });
    }

    /** Invalidates item decorations now, or once the layout pass or scroll is over. */
    public static void b(DpadRecyclerView recyclerView) {
        if (recyclerView.isComputingLayout() || recyclerView.getScrollState() != SCROLL_STATE_IDLE) {
            recyclerView.post(() -> b(recyclerView));
        } else {
            recyclerView.invalidateItemDecorations();
        }
    }

    public void setOrientation(int orientation) {
        layout.setOrientation(orientation);
    }

    public int getSpanCount() {
        return layout.getSpanCount();
    }

    public void setInitialPrefetchItemCount(int count) {
        layout.setInitialPrefetchItemCount(count);
    }

    public void setAlignments(ParentAlignment parentAlignment, ChildAlignment childAlignment) {
        this.parentAlignment = parentAlignment;
        this.childAlignment = childAlignment;
        View view = layout.findViewByPosition(selectedPosition);
        if (view != null) {
            align(view, false);
        }
    }

    public void setFocusOutAllowed(boolean allowed) {
        this.focusOutAllowed = allowed;
    }

    public void setSmoothScrollMaxPendingMoves(int max) {
        this.smoothScrollMaxPendingMoves = max;
    }

    public void setSmoothScrollMaxPendingAlignments(int max) {
        this.smoothScrollMaxPendingAlignments = max;
    }

    public void setExtraLayoutSpaceStrategy(ExtraLayoutSpaceStrategy strategy) {
        this.extraLayoutSpaceStrategy = strategy;
        layout.requestLayout();
    }

    public void setOnKeyInterceptListener(OnKeyInterceptListener listener) {
        this.keyInterceptListener = listener;
    }

    public void addOnViewHolderSelectedListener(OnViewHolderSelectedListener listener) {
        selectionListeners.add(listener);
    }

    public void removeOnViewHolderSelectedListener(OnViewHolderSelectedListener listener) {
        selectionListeners.remove(listener);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        setSelectedPosition(position, null);
    }

    /** Selects position; task runs once that position's view holder is laid out. */
    public void setSelectedPosition(int position, ViewHolderTask task) {
        selectedPosition = position;
        pendingSelection = true;
        pendingTask = task;
        View view = layout.findViewByPosition(position);
        if (view != null && !isComputingLayout() && !isLayoutRequested()) {
            applyPendingSelection();
        } else {
            scrollToPosition(position);
        }
    }

    private void applyPendingSelection() {
        int itemCount = layout.getItemCount();
        if (itemCount > 0 && selectedPosition >= itemCount) {
            selectedPosition = itemCount - 1;
        }
        View view = layout.findViewByPosition(selectedPosition);
        if (view == null) {
            if (itemCount > 0 && selectedPosition >= 0) {
                scrollToPosition(selectedPosition);
            }
            return;
        }
        pendingSelection = false;
        ViewHolderTask task = pendingTask;
        pendingTask = null;
        if (hasFocus() && view.requestFocus()) {
            // requestChildFocus selected and aligned it
        } else {
            select(view);
            align(view, false);
        }
        if (task != null) {
            task.execute(this, getChildViewHolder(view));
        }
    }

    private void select(View child) {
        ViewHolder holder = getChildViewHolder(child);
        int position = holder.getAbsoluteAdapterPosition();
        if (position == NO_POSITION) {
            return;
        }
        boolean changed = holder != selectedViewHolder || position != selectedPosition;
        ViewHolder previous = selectedViewHolder;
        selectedPosition = position;
        selectedViewHolder = holder;
        if (!changed) {
            return;
        }
        Runnable dispatch = () -> {
            for (OnViewHolderSelectedListener listener : new ArrayList<>(selectionListeners)) {
                if (previous != null && previous != holder) {
                    listener.onViewHolderDeselected(this, previous);
                }
                listener.onViewHolderSelected(this, holder, position, 0);
            }
        };
        if (isComputingLayout()) {
            // Selected within a layout pass: the listeners, which may change the adapter, hear of it once the pass is over
            post(() -> {
                if (holder == selectedViewHolder) {
                    dispatch.run();
                }
            });
        } else {
            dispatch.run();
        }
        pendingAligned = true;
    }

    /** Scrolls so that the child's alignment point lands on the parent's keyline. */
    private void align(View child, boolean smooth) {
        boolean vertical = layout.getOrientation() == VERTICAL;
        int size = vertical ? getHeight() : getWidth();
        int keyline = parentAlignment.getOffset()
                + (parentAlignment.isFractionEnabled() ? Math.round(parentAlignment.getFraction() * size) : 0);
        int childStart = vertical ? layout.getDecoratedTop(child) : layout.getDecoratedLeft(child);
        int childSize = vertical ? layout.getDecoratedMeasuredHeight(child) : layout.getDecoratedMeasuredWidth(child);
        int anchor = childStart + childAlignment.getOffset()
                + (childAlignment.isFractionEnabled() ? Math.round(childAlignment.getFraction() * childSize) : 0);
        int delta = anchor - keyline;
        if (delta == 0 || size == 0) {
            dispatchAligned();
            return;
        }
        if (smooth && isAttachedToWindow()) {
            smoothScrollBy(vertical ? 0 : delta, vertical ? delta : 0);
        } else {
            scrollBy(vertical ? 0 : delta, vertical ? delta : 0);
            dispatchAligned();
        }
    }

    private void dispatchAligned() {
        if (!pendingAligned || selectedViewHolder == null) {
            return;
        }
        pendingAligned = false;
        for (OnViewHolderSelectedListener listener : new ArrayList<>(selectionListeners)) {
            listener.onViewHolderSelectedAndAligned(this, selectedViewHolder, selectedPosition, 0);
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        if (child != null && child.getParent() == this) {
            select(child);
            align(child, true);
        }
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        View selected = layout.findViewByPosition(selectedPosition);
        if (selected != null && selected.getVisibility() == VISIBLE && selected.requestFocus(direction, previouslyFocusedRect)) {
            return true;
        }
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
    }

    @Override
    public void addFocusables(ArrayList<View> views, int direction, int focusableMode) {
        View selected = hasFocus() ? null : layout.findViewByPosition(selectedPosition);
        if (selected != null && selected.hasFocusable()) {
            // Focus entering the list lands on the selected item
            selected.addFocusables(views, direction, focusableMode);
            return;
        }
        super.addFocusables(views, direction, focusableMode);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View found = super.focusSearch(focused, direction);
        if (focusOutAllowed || focused == null) {
            return found;
        }
        boolean vertical = layout.getOrientation() == VERTICAL;
        boolean mainAxis = vertical
                ? direction == View.FOCUS_UP || direction == View.FOCUS_DOWN
                : direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT;
        if (mainAxis && (found == null || !isDescendant(found))) {
            return focused;
        }
        return found;
    }

    private boolean isDescendant(View view) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent == this) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (keyInterceptListener != null && keyInterceptListener.onInterceptKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private final class PivotLayout extends GridLayoutManager {
        PivotLayout(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        @Override
        public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
            // Scrolling to the focused item is done by the alignment
            return false;
        }

        @Override
        protected void calculateExtraLayoutSpace(State state, int[] extraLayoutSpace) {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace);
            ExtraLayoutSpaceStrategy strategy = extraLayoutSpaceStrategy;
            if (strategy != null) {
                extraLayoutSpace[0] = Math.max(extraLayoutSpace[0], strategy.calculateStartExtraLayoutSpace(state));
                extraLayoutSpace[1] = Math.max(extraLayoutSpace[1], strategy.calculateEndExtraLayoutSpace(state));
            }
        }

        @Override
        public void onLayoutChildren(Recycler recycler, State state) {
            // A layout may replace the focused item's view: the list keeps focus on the selected item
            boolean hadFocus = hasFocus();
            super.onLayoutChildren(recycler, state);
            View selected = hadFocus ? findViewByPosition(selectedPosition) : null;
            if (selected != null) {
                selected.requestFocus();
            }
        }

        @Override
        public void onLayoutCompleted(State state) {
            super.onLayoutCompleted(state);
            if (selectedViewHolder != null && (selectedViewHolder.getAbsoluteAdapterPosition() != selectedPosition
                    || selectedViewHolder.itemView.getParent() != DpadRecyclerView.this)) {
                selectedViewHolder = null;
            }
            if (pendingSelection || (selectedViewHolder == null && state.getItemCount() > 0)) {
                pendingSelection = true;
                post(DpadRecyclerView.this::applyPendingSelection);
            }
        }
    }
}
