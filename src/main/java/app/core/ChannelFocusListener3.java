/*
 * Collapses the channel activity's expanded state whenever the watched view gains focus; losing
 * focus leaves the state as it is.
 */
package app.core;

import android.view.View;

import tss.t.youtube.tv.ui.channel.ChannelActivity;

public final class ChannelFocusListener3 implements View.OnFocusChangeListener {
    public final ChannelActivity activity;

    public ChannelFocusListener3(ChannelActivity channelActivity) {
        this.activity = channelActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int pageSize = ChannelActivity.PAGE_SIZE;
        if (hasFocus) {
            this.activity.setExpanded(false);
        }
    }
}
