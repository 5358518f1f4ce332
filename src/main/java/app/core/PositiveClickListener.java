package app.core;

import android.view.View;

/** The compose dialog's Send button (kind 0): posts the text instead of just closing. */
public final class PositiveClickListener implements View.OnClickListener {
    public final ActiveDialog dialog;
    public final int kind;

    public PositiveClickListener(ActiveDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.submit();
    }
}
