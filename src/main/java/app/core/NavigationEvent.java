package app.core;

import android.view.View;
import android.widget.TextView;

import tss.t.youtube.tv.R;
import tss.t.youtube.tv.ui.settings.SettingsActivity;

/**
 * The views of one settings row (layout item_settings_row): the row itself, its title, its
 * subtitle and the value shown at its end.
 */
public final class NavigationEvent {
    public final View root;
    public final TextView title;
    public final TextView subtitle;
    public final TextView value;
    /** The subtitle as the row's status line (the update row's check result). */
    public final TextView summaryView;

    public NavigationEvent(SettingsActivity activity, View root) {
        this.root = root;
        this.title = root.findViewById(R.id.settings_row_title);
        this.subtitle = root.findViewById(R.id.settings_row_subtitle);
        this.value = root.findViewById(R.id.settings_row_value);
        this.summaryView = this.subtitle;
    }
}
