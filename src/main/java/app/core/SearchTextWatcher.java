/*
 * Notifies the active dialog after each edit to a text field; the before-change and during-change
 * hooks do nothing.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final ActiveDialog host;

    public SearchTextWatcher(ActiveDialog host) {
        this.host = host;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // No text is passed, so the dialog must read the current query itself.
        this.host.onSearchTextChanged();
    }
}
