/*
 * View binding shared by two layouts through the same three fields: a short action row with an
 * icon and a label, and a list layout with a title and a subtitle. bind looks for the icon first
 * and then the label, and reports the first one that is missing.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import tss.t.youtube.tv.R;

public final class ShortActionBinding {
    public final ViewGroup container;
    public final TextView label;
    public final View extraView;

    public ShortActionBinding(LinearLayout root, ImageView icon, TextView label) {
        this.container = root;
        this.label = label;
        this.extraView = icon;
    }

    public static ShortActionBinding bind(View view) {
        // id always names the view being looked up, so if the icon is found but the label is not,
        // the error names short_action_label.
        int id = R.id.short_action_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.short_action_icon);
        if (icon != null) {
            id = R.id.short_action_label;
            TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.short_action_label);
            if (label != null) {
                // The root is cast to LinearLayout, so bind only accepts that layout type as its
                // root.
                return new ShortActionBinding((LinearLayout) view, icon, label);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ShortActionBinding(FrameLayout layout, DpadRecyclerView list, TextView title, TextView subtitle) {
        // In this layout the list fills container, the title fills label and the subtitle fills
        // extraView.
        this.container = list;
        this.label = title;
        this.extraView = subtitle;
    }
}
