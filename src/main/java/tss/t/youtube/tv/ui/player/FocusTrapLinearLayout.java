package tss.t.youtube.tv.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

/**
 * LinearLayout that traps DPAD focus within its own subtree. While it is
 * visible, any focus search that would move focus to a view outside this
 * layout (or find nothing at all) returns the currently focused view
 * instead, so focus cannot escape the panel.
 */
public final class FocusTrapLinearLayout extends LinearLayout {

    public FocusTrapLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View next = super.focusSearch(focused, direction);
        if (getVisibility() != View.VISIBLE) return next;
        // Keep focus in the panel when there is no next view.
        if (next == null) return focused;
        // Accept the proposed next view only if it is a descendant of this layout.
        for (View v = next; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == this) return next;
        }
        return focused;
    }
}
