/*
 * Collapses the channel screen whenever the view this listener is attached to gains focus. Losing
 * focus leaves the expanded state as it is.
 */
package app.core;

import android.view.View;

import tss.t.youtube.tv.ui.channel.ChannelActivity;

public final class ChannelFocusListener2 implements View.OnFocusChangeListener {
    public final ChannelActivity activity;

    public ChannelFocusListener2(ChannelActivity channelActivity) {
        this.activity = channelActivity;
    }

    @Override
    public final void onFocusChange(View it, boolean hasFocus) {
        int initFlag = ChannelActivity.initFlag;
        if (hasFocus) {
            this.activity.setExpanded(false);
        }
    }
}
