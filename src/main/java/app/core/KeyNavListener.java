/*
 * Handles remote-control D-pad keys for two screens chosen by mode: mode 0 treats the activity as
 * a ChannelActivity, any other mode as a SearchActivity. Only key-down events are acted on, and
 * returning true consumes the key so default focus movement does not also run.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;

import tss.t.youtube.tv.ui.channel.ChannelActivity;
import tss.t.youtube.tv.ui.search.SearchActivity;

public final class KeyNavListener implements View.OnKeyListener {
    /**
     * Must match the activity's real type, since onKey casts the activity according to it and a
     * mismatch throws ClassCastException.
     */
    public final int mode;
    public final FragmentActivity activity;

    public KeyNavListener(FragmentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (this.mode) {
            case 0:
                ChannelActivity channelActivity = (ChannelActivity) this.activity;
                int channelFlag = ChannelActivity.defaultFlag;
                // Action 0 is KeyEvent.ACTION_DOWN, so key-up and repeat-as-up events pass through
                // untouched.
                if (event.getAction() != 0) {
                    return false;
                }
                // Keycode 19 is DPAD_UP and is always consumed once the activity moves focus up;
                // 20 is DPAD_DOWN.
                if (keyCode == 19) {
                    channelActivity.moveFocusUp();
                    return true;
                }
                if (keyCode != 20) {
                    return false;
                }
                // Down is consumed only when the activity reports that it moved focus.
                return channelActivity.moveFocusDown();
            default:
                // The search screen reacts only to DPAD_DOWN; every other key falls through to the
                // default handling.
                SearchActivity searchActivity = (SearchActivity) this.activity;
                int searchFlag = SearchActivity.defaultFlag;
                if (event.getAction() != 0 || keyCode != 20) {
                    return false;
                }
                // Visibility 0 is View.VISIBLE; suggestions take focus first, but only when shown
                // and non-empty.
                if (searchActivity.binding().suggestionsContainer.getVisibility() == 0) {
                    ListAdapter adapter = searchActivity.suggestionsAdapter;
                    if (adapter == null) {
                        // Reaching here with the suggestions adapter not yet set throws instead of
                        // returning false.
                        Intrinsics.throwUninitializedPropertyAccessException("suggestionsAdapter");
                        throw null;
                    }
                    if (adapter.getItemCount() > 0) {
                        searchActivity.binding().suggestionsList.requestFocus();
                        return true;
                    }
                }
                // Falls back to the results list when it is visible; otherwise the key is left for
                // normal focus search.
                if (searchActivity.binding().resultsList.getVisibility() != 0) {
                    return false;
                }
                searchActivity.binding().resultsList.requestFocus();
                return true;
        }
    }
}
