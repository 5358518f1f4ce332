package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import tss.t.youtube.tv.R;

/** View binding of layout activity_channel (the channel screen). */
public final class ChannelBinding {
    public final FrameLayout root;
    public final LinearLayout header;
    public final ImageView avatar;
    public final TextView title;
    public final TextView subtitle;
    public final Button subscribeButton;
    public final Button searchButton;
    public final EditText searchInput;
    /** The tab row. */
    public final LinearLayout channelRow;
    /** Retry button beside the tabs, shown when the page or a tab failed to load. */
    public final Button statusView;
    public final DpadRecyclerView grid;
    public final DpadRecyclerView shelves;
    public final TextView emptyView;
    public final ProgressBar loading;

    private ChannelBinding(View root) {
        this.root = (FrameLayout) root;
        this.header = root.findViewById(R.id.channel_header);
        this.avatar = root.findViewById(R.id.channel_avatar);
        this.title = root.findViewById(R.id.channel_title);
        this.subtitle = root.findViewById(R.id.channel_subtitle);
        this.subscribeButton = root.findViewById(R.id.channel_subscribe);
        this.searchButton = root.findViewById(R.id.channel_search_button);
        this.searchInput = root.findViewById(R.id.channel_search_input);
        this.channelRow = root.findViewById(R.id.channel_tabs);
        this.statusView = root.findViewById(R.id.channel_status);
        this.grid = root.findViewById(R.id.channel_grid);
        this.shelves = root.findViewById(R.id.channel_shelves);
        this.emptyView = root.findViewById(R.id.channel_empty);
        this.loading = root.findViewById(R.id.channel_loading);
    }

    public static ChannelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChannelBinding bind(View root) {
        return new ChannelBinding(root);
    }
}
