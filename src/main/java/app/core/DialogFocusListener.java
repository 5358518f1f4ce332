/*
 * When the SweetAlertDialog is shown, gives focus to its positive button. If getButton returns no
 * view, focus is left where it was.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

public final class DialogFocusListener implements DialogInterface.OnShowListener {
    public final SweetAlertDialog dialog;

    public DialogFocusListener(SweetAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positiveButton != null) positiveButton.requestFocus();
    }
}
