package app.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import tss.t.youtube.tv.R;

/**
 * The live chat lines shown over the video (bottom-left of the player), with a status line; moves
 * up while the controls are visible. Compact layouts use a narrower column.
 */
public final class PlaylistOverlay {
    public final FrameLayout playerRoot;
    /** The player's bottom controls, whose height the overlay keeps free while they show. */
    public final View controls;
    public final LinearLayout root;
    public final TextView status;
    public final RecyclerView list;
    public final ChatLineAdapter adapter;
    public final boolean compact;

    public PlaylistOverlay(FrameLayout playerRoot, FrameLayout container, boolean compact) {
        this.playerRoot = playerRoot;
        this.compact = compact;
        this.controls = ((View) container.getParent()).findViewById(R.id.player_controls);
        Context context = container.getContext();
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(context.getColor(R.color.player_scrim));
        root.setPadding(16, 16, 16, 16);
        status = new TextView(context);
        status.setTextColor(context.getColor(R.color.player_text_dim));
        status.setVisibility(View.GONE);
        list = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        list.setLayoutManager(layoutManager);
        list.setFocusable(false);
        adapter = new ChatLineAdapter();
        adapter.lines = Collections.emptyList();
        list.setAdapter(adapter);
        root.addView(status);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        int width = (int) (context.getResources().getDisplayMetrics().density * (compact ? 280 : 360));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, playerRoot.getHeight() > 0 ? playerRoot.getHeight() / 2 : FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        container.addView(root, params);
        // The controls' height is known once they are laid out.
        controls.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> setControlsVisible(view.getVisibility() == View.VISIBLE));
    }

    /** Leaves room for the controls while they show. */
    public final void setControlsVisible(boolean visible) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) root.getLayoutParams();
        params.bottomMargin = visible ? controls.getHeight() : 0;
        root.setLayoutParams(params);
    }

    /** Replaces the lines and keeps the newest in view. */
    public final void submitItems(List items) {
        adapter.lines = items;
        adapter.notifyDataSetChanged();
        if (!items.isEmpty()) {
            list.scrollToPosition(items.size() - 1);
        }
    }

    public final void setItems(List items) {
        submitItems(items);
    }

    /** The status line: loading, error, or empty when there are no lines yet. */
    public final void showState(PlayerStateValue state, boolean hasItems) {
        Context context = root.getContext();
        String text = null;
        if (state == PlayerStateValue.LOADING && !hasItems) {
            text = context.getString(R.string.player_loading);
        } else if (state == PlayerStateValue.ERROR) {
            text = context.getString(R.string.player_error);
        } else if (state == PlayerStateValue.EMPTY || !hasItems && state != PlayerStateValue.LOADING) {
            text = context.getString(R.string.player_chat_empty);
        }
        status.setText(text);
        status.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
