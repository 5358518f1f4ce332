/*
 * Connects one navigation-rail item view to the rail's focus handling. Every focus change restyles
 * the view; gaining focus also runs the rail's focus-gained handling and reports the item to the
 * optional onItemFocused callback.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.jvm.functions.Function1;

import tss.t.youtube.tv.ui.home.TSNavigationRailTV;

public final class TabFocusListener implements View.OnFocusChangeListener {
    public final NavItem item;
    public final TSNavigationRailTV navigationRail;

    public TabFocusListener(TSNavigationRailTV navigationRail, NavItem item) {
        this.navigationRail = navigationRail;
        this.item = item;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int classInit = TSNavigationRailTV.classInit;
        Intrinsics.checkNotNull(view);
        this.navigationRail.applyFocusState(view);
        if (hasFocus) {
            this.navigationRail.handleFocusGained(view);
            Function1 function1 = this.navigationRail.onItemFocused;
            // When no callback is set, the focus gain is handled only inside the rail.
            if (function1 != null) {
                function1.invoke(this.item);
            }
        }
    }
}
