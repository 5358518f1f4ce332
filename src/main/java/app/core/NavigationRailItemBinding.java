package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import tss.t.youtube.tv.R;

/**
 * View binding of layout view_nav_rail (a merge layout inside TSNavigationRailTV): the account
 * entry at the top (header, icon, label) and the container of the section items.
 */
public final class NavigationRailItemBinding implements ViewBinding {
    public final ViewGroup root;
    public final LinearLayout header;
    public final ImageView icon;
    public final TextView label;
    public final LinearLayout navMenuContainer;

    private NavigationRailItemBinding(ViewGroup root) {
        this.root = root;
        this.header = root.findViewById(R.id.nav_account);
        this.icon = root.findViewById(R.id.nav_account_icon);
        this.label = root.findViewById(R.id.nav_account_label);
        this.navMenuContainer = root.findViewById(R.id.nav_menu_container);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The layout is a merge: it is always inflated into [parent]. */
    public static NavigationRailItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.view_nav_rail, parent, true);
        return new NavigationRailItemBinding(parent);
    }
}
