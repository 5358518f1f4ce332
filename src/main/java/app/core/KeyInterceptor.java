/*
 * Intercepts D-pad keys for a row's inner list. While the list is scrolling, up and down presses
 * are consumed and focus is moved by hand through focusSearch on the row's parent. A left press at
 * the first position runs the adapter's onLeftEdge callback instead. Other keys, and up/down while
 * idle, are not intercepted.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.rubensousa.dpadrecyclerview.DpadRecyclerView;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import kotlin.jvm.functions.Function0;

public final class KeyInterceptor implements DpadRecyclerView.OnKeyInterceptListener {
    public final RowViewHolder holder;

    public KeyInterceptor(RowViewHolder rowViewHolder) {
        this.holder = rowViewHolder;
    }

    @Override
    public final boolean onInterceptKeyEvent(KeyEvent keyEvent) {
        RowViewHolder rowViewHolder = this.holder;
        DpadRecyclerView dpadRecyclerView = rowViewHolder.recycler;
        switch (keyEvent.getKeyCode()) {
            // 19 and 20 are DPAD_UP and DPAD_DOWN.
            case 19:
            case 20:
                // Scroll state 0 is idle; idle presses return false and get the list's normal
                // handling.
                if (dpadRecyclerView.getScrollState() == 0) {
                    break;
                }
                // Only key-down moves focus. A key-up during scrolling is still consumed, but a
                // key-down with no focused child or no ViewGroup parent breaks out unconsumed.
                if (keyEvent.getAction() == 0) {
                    View current = dpadRecyclerView.findFocus();
                    if (current == null) {
                        break;
                    }
                    // 33 is FOCUS_UP and 130 is FOCUS_DOWN.
                    int direction = 33;
                    if (keyEvent.getKeyCode() == 20) {
                        direction = 130;
                    }
                    ViewParent itemParent = rowViewHolder.itemView.getParent();
                    ViewGroup group = null;
                    if (itemParent instanceof ViewGroup) {
                        group = (ViewGroup) itemParent;
                    }
                    if (group == null) {
                        break;
                    }
                    // Searching from the row's parent rather than the inner list lets focus leave
                    // the row for a neighbouring one.
                    View target = group.focusSearch(current, direction);
                    if (target != null && target != current) {
                        target.requestFocus(direction);
                    }
                }
                return true;
            // 21 is DPAD_LEFT.
            case 21:
                Function0 function0 = rowViewHolder.gridAdapter.onLeftEdge;
                // Only fires with a callback set and at position 0 or below (-1 when nothing is
                // selected). The callback runs on key-down, but both down and up are consumed.
                if (function0 == null || dpadRecyclerView.getSelectedPosition() > 0) {
                    break;
                } else {
                    if (keyEvent.getAction() == 0) {
                        function0.invoke();
                    }
                    return true;
                }
        }
        return false;
    }
}
