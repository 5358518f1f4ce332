/*
 * Reacts to focus changes in one of two ways chosen by kind. Kind 0 collapses the target
 * ChannelActivity when the view gains focus and ignores focus loss, while any other kind passes
 * the focus flag to a BooleanCallback target.
 */
package app.core;

import android.view.View;

import tss.t.youtube.tv.ui.channel.ChannelActivity;

public final class FocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                ChannelActivity channelActivity = (ChannelActivity) this.target;
                int i = ChannelActivity.tabIndex;
                if (z) {
                    channelActivity.setExpanded(false);
                }
                break;
            default:
                ((BooleanCallback) this.target).onFocusChanged(z);
                break;
        }
    }
}
