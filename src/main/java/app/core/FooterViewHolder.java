package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tss.t.youtube.tv.R;

/**
 * The row after the comments: loading more, the retry prompt or the end cap, in the comment
 * layout with only its text shown. A click (focusable only after a failure) retries through the
 * adapter's listener.
 */
public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public final CommentsAdapter adapter;
    public final TextView titleView;

    public FooterViewHolder(CommentsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleView = view.findViewById(R.id.comment_text);
        view.findViewById(R.id.comment_avatar).setVisibility(View.GONE);
        view.findViewById(R.id.comment_author).setVisibility(View.GONE);
        view.findViewById(R.id.comment_meta).setVisibility(View.GONE);
        view.setOnClickListener(v -> adapter.listener.invoke());
    }
}
