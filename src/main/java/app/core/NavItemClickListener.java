/*
 * Click handler for one navigation rail item: it marks the item's id as selected on the rail, then
 * passes the item to the rail's selection callback if one is set.
 */
package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

import tss.t.youtube.tv.ui.home.TSNavigationRailTV;

public final class NavItemClickListener implements View.OnClickListener {
    public final TSNavigationRailTV rail;
    public final NavItem item;

    public NavItemClickListener(TSNavigationRailTV tsNavigationRailTV, NavItem navItem) {
        this.rail = tsNavigationRailTV;
        this.item = navItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultId = TSNavigationRailTV.DEFAULT_SELECTED_ID;
        NavItem navItem = this.item;
        int id = navItem.id;
        TSNavigationRailTV rail = this.rail;
        // The selection is updated before the callback runs, so the callback already sees the new
        // id; a null callback is simply skipped.
        rail.setSelectedId(id);
        Function1 listener = rail.onItemSelected;
        if (listener != null) {
            listener.invoke(navItem);
        }
    }
}
