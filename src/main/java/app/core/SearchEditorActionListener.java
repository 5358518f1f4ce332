/*
 * Submits the dialog when the keyboard's send action fires or Enter is pressed, and returns true
 * to consume that event.
 */
package app.core;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final ActiveDialog dialog;

    public SearchEditorActionListener(ActiveDialog activeDialog) {
        this.dialog = activeDialog;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the key-down half of Enter counts, so one press submits once; the event is null
        // when the action comes from the input method.
        boolean isKeyEnter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId == EditorInfo.IME_ACTION_SEND || isKeyEnter) {
            this.dialog.submit();
            return true;
        }
        return false;
    }
}
