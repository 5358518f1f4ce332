// Stand-in for com.rubensousa.dpadrecyclerview.layoutmanager.focus.FocusDirection
// (DpadRecyclerView library, not served by Maven Central): a View.FOCUS_* direction read along
// the list: rows go along the scrolling axis, columns across it.
package com.rubensousa.dpadrecyclerview.layoutmanager.focus;

import android.view.View;

public enum FocusDirection {
    PREVIOUS_ROW,
    NEXT_ROW,
    PREVIOUS_COLUMN,
    NEXT_COLUMN;

    /** Null for a direction that is none of the four. */
    public static FocusDirection from(int direction, boolean isVertical, boolean reverseLayout) {
        if (direction == View.FOCUS_FORWARD || direction == View.FOCUS_BACKWARD) {
            boolean forward = direction == View.FOCUS_FORWARD;
            return forward ^ reverseLayout ? NEXT_ROW : PREVIOUS_ROW;
        }
        int backAlong = isVertical ? View.FOCUS_UP : View.FOCUS_LEFT;
        int forwardAlong = isVertical ? View.FOCUS_DOWN : View.FOCUS_RIGHT;
        int backAcross = isVertical ? View.FOCUS_LEFT : View.FOCUS_UP;
        int forwardAcross = isVertical ? View.FOCUS_RIGHT : View.FOCUS_DOWN;
        if (direction == backAlong) {
            return reverseLayout ? NEXT_ROW : PREVIOUS_ROW;
        }
        if (direction == forwardAlong) {
            return reverseLayout ? PREVIOUS_ROW : NEXT_ROW;
        }
        if (direction == backAcross) {
            return reverseLayout ? NEXT_COLUMN : PREVIOUS_COLUMN;
        }
        if (direction == forwardAcross) {
            return reverseLayout ? PREVIOUS_COLUMN : NEXT_COLUMN;
        }
        return null;
    }
}
