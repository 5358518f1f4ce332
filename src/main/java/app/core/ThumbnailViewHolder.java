package app.core;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tss.t.youtube.tv.R;

/**
 * Base for adapter holders that show a thumbnail card which scales up while focused.
 */
public abstract class ThumbnailViewHolder extends RecyclerView.ViewHolder {

    public final View thumbContainer;
    /**
     * Read once when the holder is built, so a later mode change does not reach existing holders.
     */
    public final boolean simpleMode;

    public ThumbnailViewHolder(View itemView) {
        super(itemView);
        // Every item layout needs thumb_container; otherwise the next call throws
        // NullPointerException.
        thumbContainer = itemView.findViewById(R.id.thumb_container);
        Context context = itemView.getContext();

        // Clip the thumbnail to its outline (the rounded container) unless in simple mode.
        thumbContainer.setClipToOutline(!(simpleMode = ActivityHelper.isSimpleMode(context)));
    }

    /** Scale the thumbnail for the given focus state; in simple mode the scale is applied without animation. */
    public final void setFocusScale(boolean focused) {
        // 1.06 enlarges a 300 px wide thumbnail to 318 px.
        float scale = focused ? 1.06f : 1.0f;
        if (simpleMode) {
            thumbContainer.setScaleX(scale);
            thumbContainer.setScaleY(scale);
            return;
        }
        // A new scale animation replaces one still running, starting from the current scale.
        thumbContainer.animate().scaleX(scale).scaleY(scale).setDuration(150L).start();
    }

    /**
     * Cancel any running scale animation and snap {@link #thumbContainer} to the scale that
     * matches the current focus state of {@code itemView}.
     */
    public void refreshFocus() {
        // Cancel first so a pending animation cannot overwrite the snapped scale.
        thumbContainer.animate().cancel();
        // hasFocus is true when itemView or any descendant has focus.
        float scale = itemView.hasFocus() ? 1.06f : 1.0f;
        thumbContainer.setScaleX(scale);
        thumbContainer.setScaleY(scale);
    }

    /** Bind {@code item} into this holder's views. */
    public abstract void bind(ListItem item);
}
