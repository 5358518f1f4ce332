/*
 * Click handler for a comment row: it resolves the holder's current adapter position and passes
 * the matching row to the adapter's callback.
 */
package app.core;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {
    public final CommentsAdapter callback;
    public final CommentViewHolder holder;

    public ItemClickListener2(CommentViewHolder holder, CommentsAdapter callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        int pos = holder.getBindingAdapterPosition();
        // -1 means the holder is unbound. The size check skips stale positions, e.g. position 5
        // when only 5 rows remain.
        if (pos != -1 && pos < callback.rows.size()) {
            callback.callbacks.invoke(callback.rows.get(pos));
        }
    }
}
