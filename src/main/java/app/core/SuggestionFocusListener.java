package app.core;

import android.view.View;

/** Grows the focused suggestion a little, so the D-pad position is easy to see. */
public final class SuggestionFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        float scale = hasFocus ? 1.06f : 1.0f;
        view.animate().scaleX(scale).scaleY(scale).setDuration(120L).start();
    }
}
