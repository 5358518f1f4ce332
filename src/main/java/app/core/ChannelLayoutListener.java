/*
 * Watches a channel-screen view's layout; when its height differs from the one last recorded on
 * ChannelActivity, it stores the new height and posts a ChannelTask to the binding root, so that
 * work runs after this callback returns.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import tss.t.youtube.tv.ui.channel.ChannelActivity;

public final class ChannelLayoutListener implements View.OnLayoutChangeListener {
    public final ChannelActivity activity;

    public ChannelLayoutListener(ChannelActivity channelActivity) {
        this.activity = channelActivity;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int classInit = ChannelActivity.classInit;
        // Same-height layout passes are ignored, so the task is posted only once per actual height
        // change.
        if (v.getHeight() != this.activity.lastHeight) {
            ChannelActivity channelActivity = this.activity;
            channelActivity.lastHeight = v.getHeight();
            ChannelBinding channelBinding = channelActivity.binding;
            // binding is uninitialised until the activity sets it, and reaching here before that
            // throws.
            if (channelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            channelBinding.root.post(new ChannelTask(channelActivity, 0));
        }
    }
}
