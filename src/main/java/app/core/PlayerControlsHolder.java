package app.core;

import tss.t.youtube.tv.ui.player.PlayerActivity;

/** The player's controls: their layout, and showing them (with the auto-hide timer). */
public final class PlayerControlsHolder {
    public final PlayerActivity activity;
    public final PlayerLayoutHolder layout;

    public PlayerControlsHolder(PlayerActivity activity) {
        this.activity = activity;
        this.layout = activity.binding;
    }

    public final void show() {
        activity.showControls();
    }
}
