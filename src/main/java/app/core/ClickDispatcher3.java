/*
 * Routes a click to one of three actions picked by id, casting the shared data object to what that
 * action expects: id 0 shows and focuses the channel screen's search input, id 1 opens the
 * player's settings menu, and any other id forwards to a stored callback.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.EditText;

import tss.t.youtube.tv.ui.channel.ChannelActivity;
import tss.t.youtube.tv.ui.player.PlayerActivity;

/**
 * Một OnClickListener dùng chung; trường {@code id} chọn hành động khi click.
 */
public final class ClickDispatcher3 implements View.OnClickListener {

    /**
     * If data is the wrong type for the branch this id selects, onClick throws ClassCastException.
     */
    public final int id;
    public final Object data;

    public ClickDispatcher3(Object obj, int i) {
        this.id = i;
        this.data = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.data;
        switch (this.id) {
            case 0: {
                ChannelActivity activity = (ChannelActivity) obj;
                ChannelBinding dVar = activity.binding;
                if (dVar != null) {
                    EditText editText = dVar.searchInput;
                    editText.setVisibility(View.VISIBLE);
                    editText.requestFocus();
                    // Puts the caret after the last character, then posts the runnable to the
                    // input's queue so it runs after this click is handled.
                    editText.setSelection(editText.getText().length());
                    ChannelBinding dVar2 = activity.binding;
                    if (dVar2 != null) {
                        View currentFocus = dVar2.searchInput;
                        currentFocus.post(new DispatchRunnable8(activity, currentFocus, 1));
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                ((PlayerActivity) obj).showSettingsMenu();
                return;
            }
            default: {
                ((ClickCallbackHolder) obj).callback.onClick();
                return;
            }
        }
    }
}
