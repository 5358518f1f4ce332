/*
 * Collapses the channel activity each time the watched view gains focus; losing focus does
 * nothing.
 */
package app.core;

import android.view.View;

import tss.t.youtube.tv.ui.channel.ChannelActivity;

public final class ChannelFocusListener implements View.OnFocusChangeListener {
    public final ChannelActivity activity;

    public ChannelFocusListener(ChannelActivity channelActivity) {
        this.activity = channelActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ChannelActivity channelActivity = this.activity;
        int i = ChannelActivity.DEFAULT_POSITION;
        if (hasFocus) {
            // This runs on every focus gain, even when the activity is already collapsed.
            channelActivity.setExpanded(false);
        }
    }
}
