package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import tss.t.youtube.tv.ui.channel.ChannelActivity;

public final class ChannelKeyListener3 implements View.OnKeyListener {
    public final TextView lastView;
    public final LinearLayout container;
    public final ChannelActivity activity;
    public final TabKey state;

    public ChannelKeyListener3(TextView textView, LinearLayout linearLayout, ChannelActivity channelActivity, TabKey tabState) {
        this.lastView = textView;
        this.container = linearLayout;
        this.activity = channelActivity;
        this.state = tabState;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // state.kind is the tab this listener belongs to.
        ChannelCategory tab = this.state.kind;
        int lastErrorCode = ChannelActivity.lastErrorCode;
        ChannelActivity activity = this.activity;
        // Right on the last tab is consumed unless the status view is visible
        if (i == 22) {
            ViewGroup viewGroup = this.container;
            View childAt = viewGroup.getChildAt(viewGroup.getChildCount() - 1);
            if (this.lastView == childAt) {
                ChannelBinding channelBinding = activity.binding;
                if (channelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 0 is View.VISIBLE.
                if (channelBinding.statusView.getVisibility() != 0) {
                    return true;
                }
            }
        }
        // 20 is DPAD_DOWN and action 0 is ACTION_DOWN; other keys and key-up events are left
        // unhandled.
        if (i != 20 || keyEvent.getAction() != 0) {
            return false;
        }
        ChannelCategory category = ((ChannelUiState) activity.getViewModel().state.getValue()).category;
        // Pressing down on a tab other than the current category cancels any running load, selects
        // this tab, sets pendingSelect and consumes the key.
        if (category != tab) {
            Job job = activity.loadJob;
            if (job != null) {
                ((JobSupport) job).cancel(null);
            }
            activity.getViewModel().selectTab(tab, false);
            activity.pendingSelect = true;
            return true;
        }
        // On the current category, handleSelected decides whether the key is consumed.
        return activity.handleSelected();
    }
}
