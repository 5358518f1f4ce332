package app.core;

import tss.t.youtube.tv.ui.channel.ChannelActivity;

/**
 * Work the channel screen posts to run after a layout pass: kind 0, the only one posted (the
 * screen's size changed), fits the video grid's columns to the new size.
 */
public final class ChannelTask implements Runnable {
    public final ChannelActivity activity;
    public final int kind;

    public ChannelTask(ChannelActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.applyGridSpan();
    }
}
