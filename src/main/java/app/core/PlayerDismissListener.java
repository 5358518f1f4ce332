/*
 * When the error dialog is dismissed, clears the activity's errorDialog field, so the activity no
 * longer refers to the dismissed dialog.
 */
package app.core;

import android.content.DialogInterface;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {
    public final PlayerActivity activity;

    public PlayerDismissListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.errorDialog = null;
    }
}
