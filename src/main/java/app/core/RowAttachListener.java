package app.core;

import android.view.View;

/** Stops a row's horizontal scroll when the row leaves the window, so it is still when it returns. */
public final class RowAttachListener implements View.OnAttachStateChangeListener {
    public final RowViewHolder holder;

    public RowAttachListener(RowViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        holder.recycler.stopScroll();
    }
}
