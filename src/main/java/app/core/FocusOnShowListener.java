/*
 * When a dialog is shown, moves input focus to the stored text view. The dialog argument itself is
 * never used.
 */
package app.core;

import android.content.DialogInterface;
import android.widget.TextView;

public final class FocusOnShowListener implements DialogInterface.OnShowListener {
    public final TextView view;

    public FocusOnShowListener(TextView view) {
        this.view = view;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Reads the static field before the view takes focus.
        Object shared = MainFragment.shared;
        view.requestFocus();
    }
}
