package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import tss.t.youtube.tv.R;
import tss.t.youtube.tv.ui.home.TSNavigationRailTV;

/**
 * View binding of layout fragment_home (the home screen): the navigation rail, the rows grid, the
 * empty / sign-in state and the progress indicator. Callers name some views twice: gridView and
 * rowsGrid are the grid; container, emptyView and emptyStateView the empty state; action,
 * actionView and emptyStateButton its button; navigationRail and navigationPanel the rail.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final LinearLayout root;
    public final TSNavigationRailTV navigationRail;
    public final TSNavigationRailTV navigationPanel;
    public final View content;
    public final VerticalGridView rowsGrid;
    public final VerticalGridView gridView;
    public final LinearLayout container;
    public final LinearLayout emptyView;
    public final LinearLayout emptyStateView;
    public final ImageView icon;
    public final TextView title;
    public final TextView body;
    public final Button action;
    public final Button actionView;
    public final Button emptyStateButton;
    public final ProgressBar progress;

    private EmptyStateBinding(LinearLayout root) {
        this.root = root;
        this.navigationRail = root.findViewById(R.id.nav_rail);
        this.navigationPanel = navigationRail;
        this.content = root.findViewById(R.id.home_content);
        this.rowsGrid = root.findViewById(R.id.rows_grid);
        this.gridView = rowsGrid;
        this.container = root.findViewById(R.id.empty_state);
        this.emptyView = container;
        this.emptyStateView = container;
        this.icon = root.findViewById(R.id.empty_icon);
        this.title = root.findViewById(R.id.empty_title);
        this.body = root.findViewById(R.id.empty_body);
        this.action = root.findViewById(R.id.empty_action);
        this.actionView = action;
        this.emptyStateButton = action;
        this.progress = root.findViewById(R.id.home_progress);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static EmptyStateBinding bind(View view) {
        return new EmptyStateBinding((LinearLayout) view);
    }
}
