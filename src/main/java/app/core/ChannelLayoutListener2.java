/*
 * Layout-change listener for a ChannelActivity that acts only when the observed view's height
 * changes. It then posts ActionRunnable3 (mode 0) to the binding's root view, so that work runs
 * after the current layout pass; width-only changes do nothing.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import tss.t.youtube.tv.ui.channel.ChannelActivity;

public final class ChannelLayoutListener2 implements View.OnLayoutChangeListener {
    public final ChannelActivity activity;

    public ChannelLayoutListener2(ChannelActivity channelActivity) {
        this.activity = channelActivity;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Height is bottom minus top, so 0..400 to 0..450 triggers, while a shift from 0..400 to
        // 50..450 does not.
        if (bottom - top != oldBottom - oldTop) {
            ChannelActivity channelActivity = this.activity;
            ChannelBinding channelBinding = channelActivity.binding;
            if (channelBinding != null) {
                channelBinding.root.post(new ActionRunnable3(channelActivity, 0));
                return;
            } else {
                // Reading binding before it has been assigned throws instead of returning null.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        int flag = ChannelActivity.defaultFlag;
    }
}
