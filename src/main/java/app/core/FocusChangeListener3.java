/*
 * Expands the navigation rail when focus moves into it from outside and collapses it when focus
 * leaves it. Focus moves that stay inside the rail, or stay outside it, change nothing.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import tss.t.youtube.tv.ui.home.TSNavigationRailTV;

/**
 * Một OnGlobalFocusChangeListener để hiện/ẩn navigation rail tự động khi focus
 * di chuyển giữa vùng nội dung và rail.
 */
public final class FocusChangeListener3 implements ViewTreeObserver.OnGlobalFocusChangeListener {

    public final TSNavigationRailTV navigationRail;

    public FocusChangeListener3(TSNavigationRailTV navigationRail) {
        this.navigationRail = navigationRail;
    }

    @Override
    public final void onGlobalFocusChanged(View view, View view2) {
        TSNavigationRailTV navigationRail = this.navigationRail;
        boolean gainedFocus = navigationRail.containsView(view2);
        boolean hadFocus = navigationRail.containsView(view);
        // Example: moving focus from a content card to a rail item makes gainedFocus true and
        // hadFocus false, so the rail expands. The expanded checks skip calls to setExpanded that
        // would change nothing.
        if (gainedFocus && !hadFocus) {
            if (!navigationRail.expanded) {
                navigationRail.setExpanded(true, true);
            }
        } else if (!gainedFocus && hadFocus && navigationRail.expanded) {
            navigationRail.setExpanded(false, true);
        }
    }
}
