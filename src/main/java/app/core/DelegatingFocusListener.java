/*
 * Forwards every focus change of a view to the ad card holder's setFocusScale, passing whether the
 * view now has focus.
 */
package app.core;

import android.view.View;

public final class DelegatingFocusListener implements View.OnFocusChangeListener {
    public final AdCardViewHolder delegate;

    public DelegatingFocusListener(AdCardViewHolder adCardViewHolder) {
        this.delegate = adCardViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.delegate.setFocusScale(hasFocus);
    }
}
