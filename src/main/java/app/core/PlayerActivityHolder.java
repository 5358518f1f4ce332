/*
 * Holds a reference to a PlayerActivity so it can be passed around as one value.
 */
package app.core;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class PlayerActivityHolder {
    public final PlayerActivity activity;

    public PlayerActivityHolder(PlayerActivity activity) {
        this.activity = activity;
    }
}
