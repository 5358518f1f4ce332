/*
 * Finishes dialog setup once the AlertDialog is shown, because its buttons can be fetched only
 * then. It attaches listeners to the positive button and, if present, the neutral button, then
 * calls refresh and focuses the dialog's focus view.
 */
package app.core;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final ActiveDialog dialog;

    public DialogShowListener(ActiveDialog activeDialog) {
        this.dialog = activeDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ActiveDialog activeDialog = this.dialog;
        AlertDialog alertDialog = activeDialog.alertDialog;
        // -1 is BUTTON_POSITIVE; setting the button's own click listener replaces the dialog's
        // default handler that dismisses on click.
        alertDialog.getButton(-1).setOnClickListener(new PositiveClickListener(activeDialog, 0));
        // -3 is BUTTON_NEUTRAL; it is null when the dialog was built without a neutral button.
        View neutralButton = alertDialog.getButton(-3);
        if (neutralButton != null) {
            neutralButton.setOnClickListener(new NeutralClickListener(activeDialog, 1));
        }
        activeDialog.refresh();
        activeDialog.focusView.requestFocus();
    }
}
