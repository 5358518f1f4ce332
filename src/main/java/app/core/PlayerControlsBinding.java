package app.core;

import android.view.View;
import android.widget.TextView;

import tss.t.youtube.tv.R;

/** The comments / live chat button of the player controls, and where focus goes when it hides. */
public final class PlayerControlsBinding {
    public final View root;
    public final View btnComments;
    public final TextView commentsLabel;
    public final View focusTarget;

    public PlayerControlsBinding(View root, View btnComments, TextView commentsLabel, View focusTarget) {
        this.root = root;
        this.btnComments = btnComments;
        this.commentsLabel = commentsLabel;
        this.focusTarget = focusTarget;
    }

    public static PlayerControlsBinding bind(View root) {
        View button = root.findViewById(R.id.player_comments_button);
        TextView label = root.findViewById(R.id.player_comments_label);
        View focusTarget = root.findViewById(R.id.player_play_pause);
        if (button == null || label == null || focusTarget == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(button == null ? R.id.player_comments_button
                    : label == null ? R.id.player_comments_label : R.id.player_play_pause));
        }
        return new PlayerControlsBinding(root, button, label, focusTarget);
    }
}
