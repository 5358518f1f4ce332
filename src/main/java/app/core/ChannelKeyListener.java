/*
 * Moves focus into the channel screen's content when the D-pad down key goes down, by calling
 * focusContent on the activity given at construction; every other key, and the key-up of down, is
 * left unhandled.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;

import tss.t.youtube.tv.ui.channel.ChannelActivity;

public final class ChannelKeyListener implements View.OnKeyListener {
    public final ChannelActivity activity;

    public ChannelKeyListener(ChannelActivity channelActivity) {
        this.activity = channelActivity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        ChannelActivity channelActivity = this.activity;
        int i = ChannelActivity.flags;
        // DPAD down on key press
        if (keyCode != 20 || keyEvent.getAction() != 0) {
            return false;
        }
        channelActivity.focusContent();
        // Returning true consumes the press, so the view's default key handling does not also act
        // on it.
        return true;
    }
}
