/*
 * Keeps the player's bottom row visible while the focused list scrolls. On each scroll it finds
 * the focused child's adapter position. When that position lies within relatedItemCount, it shows
 * the row and schedules auto-hide again.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class PlayerScrollListener extends RecyclerView.OnScrollListener {
    public final PlayerActivity activity;

    public PlayerScrollListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    /**
     * State changes are ignored, and only actual scroll movement is acted on.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int absoluteAdapterPosition;
        View focusedChild = recyclerView.getFocusedChild();
        // If no child holds focus, the scroll is ignored.
        if (focusedChild == null) {
            return;
        }
        RecyclerView.ViewHolder childViewHolderInt = recyclerView.getChildViewHolder(focusedChild);
        if (childViewHolderInt != null) {
            absoluteAdapterPosition = childViewHolderInt.getAbsoluteAdapterPosition();
        } else {
            // -1 matches RecyclerView.NO_POSITION, which an unbound holder also reports, so the
            // single check below rejects both a missing holder and an unbound one.
            absoluteAdapterPosition = -1;
        }
        if (absoluteAdapterPosition < 0) {
            return;
        }
        PlayerActivity playerActivity = this.activity;
        // Positions at or past relatedItemCount are ignored, and when the count is 0 every
        // position is ignored.
        if (absoluteAdapterPosition >= playerActivity.relatedItemCount) {
            return;
        }
        PlayerLayoutHolder playerLayoutHolder = playerActivity.binding;
        if (playerLayoutHolder != null) {
            // 0 is View.VISIBLE, and each qualifying scroll pushes the auto-hide back.
            playerLayoutHolder.bottomRow.setVisibility(0);
            playerActivity.scheduleAutoHide();
            return;
        }
        // binding is a late-initialized property. Reaching this line means a scroll arrived before
        // binding was set, and the helper throws UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
