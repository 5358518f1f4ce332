/*
 * Holder for the views of the player controls, from the root ConstraintLayout to the rows, texts,
 * icons, progress bar and nested ShortActionBinding buttons. It does no lookup or inflation
 * itself: every view comes from the caller. All references are final, so the set of views cannot
 * change after construction.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PlayerControlsViews {
    public final ConstraintLayout root;
    public final LinearLayout controlsRow;
    public final TextView titleText;
    public final ImageView thumbnailView;
    public final ShortActionBinding playButton;
    public final ShortActionBinding pauseButton;
    public final ImageView iconView;
    public final View divider;
    public final LinearLayout bottomRow;
    public final ShortActionBinding shortsButton;
    public final TextView durationText;
    public final ImageView qualityIcon;
    public final ImageView captionsIcon;
    public final ImageView settingsIcon;
    public final ImageView nextIcon;
    public final ProgressBar progressBar;
    public final ShortActionBinding closeButton;
    public final TextView subtitleText;
    public final ImageView badgeIcon;

    // firstExtraButton and secondExtraButton are accepted but not stored
    public PlayerControlsViews(ConstraintLayout root, LinearLayout controlsRow, TextView titleText, ImageView thumbnailView, ShortActionBinding firstExtraButton, ShortActionBinding playButton, ShortActionBinding pauseButton, ImageView iconView, View divider, LinearLayout bottomRow, ShortActionBinding shortsButton, TextView durationText, ImageView qualityIcon, ImageView captionsIcon, ImageView settingsIcon, ImageView nextIcon, ProgressBar progressBar, ShortActionBinding secondExtraButton, ShortActionBinding closeButton, TextView subtitleText, ImageView badgeIcon) {
        // Arguments are positional, and many share a type: six ShortActionBinding, seven
        // ImageView, three TextView and two LinearLayout. Swapping two of the same type still
        // compiles but binds the wrong view to a field, so callers must keep this exact order.
        this.root = root;
        this.controlsRow = controlsRow;
        this.titleText = titleText;
        this.thumbnailView = thumbnailView;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.iconView = iconView;
        this.divider = divider;
        this.bottomRow = bottomRow;
        this.shortsButton = shortsButton;
        this.durationText = durationText;
        this.qualityIcon = qualityIcon;
        this.captionsIcon = captionsIcon;
        this.settingsIcon = settingsIcon;
        this.nextIcon = nextIcon;
        this.progressBar = progressBar;
        this.closeButton = closeButton;
        this.subtitleText = subtitleText;
        this.badgeIcon = badgeIcon;
    }
}
