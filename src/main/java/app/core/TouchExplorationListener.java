/*
 * Accessibility listener that, when touch exploration turns on, slides the bottom view back up if
 * the behavior has it scrolled down, so the view is shown while the user explores by touch.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final HideBottomViewOnScrollBehavior behavior;
    public final View view;

    public TouchExplorationListener(HideBottomViewOnScrollBehavior behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        HideBottomViewOnScrollBehavior behavior = this.behavior;
        if (z) {
            // A view that is not scrolled down is left where it is.
            if (behavior.isScrolledDown()) {
                behavior.slideUp(this.view);
            }
            return;
        }
        behavior.getClass();
    }
}
