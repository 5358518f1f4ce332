package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;

import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import tss.t.youtube.tv.R;
import tss.t.youtube.tv.ui.player.FocusTrapLinearLayout;

/**
 * View binding of layout activity_player: inflates it and binds its views into a
 * PlayerLayoutHolder, in the holder's constructor order.
 */
public final class ActivityPlayerBinding {
    private ActivityPlayerBinding() {
    }

    public static PlayerLayoutHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlayerLayoutHolder inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlayerLayoutHolder bind(View view) {
        return new PlayerLayoutHolder((FrameLayout) view,
                (LinearLayout) find(view, R.id.player_controls),
                (TextView) find(view, R.id.player_title),
                (LinearLayout) find(view, R.id.player_header),
                (ImageButton) find(view, R.id.player_back),
                (LinearLayout) find(view, R.id.player_top_bar),
                (LinearLayout) find(view, R.id.player_bottom_bar),
                (ImageView) find(view, R.id.player_logo),
                (TextView) find(view, R.id.player_channel_name),
                (LinearLayout) find(view, R.id.player_channel_row),
                (TextView) find(view, R.id.player_subtitle),
                (LinearLayout) find(view, R.id.player_progress_row),
                (LinearLayout) find(view, R.id.player_seek_row),
                (LinearLayout) find(view, R.id.player_up_next_row),
                (TextView) find(view, R.id.player_badge),
                (ImageButton) find(view, R.id.player_play_pause),
                (ImageButton) find(view, R.id.player_next),
                (TextView) find(view, R.id.player_elapsed),
                (TextView) find(view, R.id.player_duration),
                (ImageButton) find(view, R.id.player_previous),
                (ImageButton) find(view, R.id.player_rewind),
                (LinearLayout) find(view, R.id.player_options_row),
                (TextView) find(view, R.id.player_options_title),
                (LinearLayout) find(view, R.id.player_settings_row),
                (ImageButton) find(view, R.id.player_settings_button),
                (LinearLayout) find(view, R.id.player_shorts_row),
                (TextView) find(view, R.id.player_shorts_title),
                (LinearLayout) find(view, R.id.player_shorts_overlay),
                (TextView) find(view, R.id.player_shorts_count),
                (ImageView) find(view, R.id.player_shorts_thumb),
                (LinearLayout) find(view, R.id.player_description_row),
                (TextView) find(view, R.id.player_description_text),
                (TextView) find(view, R.id.player_description_title),
                (FocusTrapLinearLayout) find(view, R.id.player_focus_trap_main),
                (ScrollView) find(view, R.id.player_description_scroll),
                (TextView) find(view, R.id.player_description_body),
                (TextView) find(view, R.id.player_error_text),
                (LinearLayout) find(view, R.id.player_error_row),
                (FrameLayout) find(view, R.id.player_container),
                (TextView) find(view, R.id.player_loading_text),
                (LinearLayout) find(view, R.id.player_search_row),
                (FocusTrapLinearLayout) find(view, R.id.player_focus_trap_search),
                (TextView) find(view, R.id.player_search_hint),
                (FrameLayout) find(view, R.id.player_search_container),
                (TextView) find(view, R.id.player_search_title),
                (FocusTrapLinearLayout) find(view, R.id.player_focus_trap_settings),
                (TextView) find(view, R.id.player_settings_title),
                (TextView) find(view, R.id.player_settings_subtitle),
                (ProgressBar) find(view, R.id.player_progress),
                (FrameLayout) find(view, R.id.player_overlay_container),
                (PlayerView) find(view, R.id.player_video),
                (CardView) find(view, R.id.player_up_next_card),
                (LinearLayout) find(view, R.id.player_up_next_container),
                (ImageView) find(view, R.id.player_up_next_thumb),
                (TextView) find(view, R.id.player_up_next_title),
                (DpadRecyclerView) find(view, R.id.player_related_list),
                (SeekBar) find(view, R.id.player_seek_bar),
                (LinearLayout) find(view, R.id.player_bottom_row),
                (TextView) find(view, R.id.player_time_current),
                (TextView) find(view, R.id.player_time_total),
                (TextView) find(view, R.id.player_speed_text),
                (TextView) find(view, R.id.player_quality_text));
    }

    /** Throws with the id's resource name when the layout lacks a view, as generated bindings do. */
    private static View find(View root, int id) {
        View child = root.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return child;
    }
}
