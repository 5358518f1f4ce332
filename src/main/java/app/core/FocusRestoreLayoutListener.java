/*
 * One-shot layout listener that, after the next layout, gives the comments list focus when the
 * visible panel has none, then hides the status view.
 */
package app.core;

import android.view.View;

public final class FocusRestoreLayoutListener implements View.OnLayoutChangeListener {
    public final CommentsPanel panel;

    public FocusRestoreLayoutListener(CommentsPanel commentsPanel) {
        this.panel = commentsPanel;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first means the check runs for a single layout pass only.
        v.removeOnLayoutChangeListener(this);
        CommentsPanel panel = this.panel;
        if (panel.isPanelVisible() && !panel.list.hasFocus() && !panel.composeButton.hasFocus()) {
            panel.list.requestFocus();
        }
        // If requestFocus fails while the panel is visible, neither condition holds and the status
        // stays shown.
        if (panel.list.hasFocus() || panel.composeButton.hasFocus() || !panel.isPanelVisible()) {
            panel.status.setVisibility(View.GONE);
        }
    }
}
