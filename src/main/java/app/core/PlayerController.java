package app.core;

import tss.t.youtube.tv.ui.player.PlayerActivity;

/** The comments and live chat controller of one player screen (built on demand, ProviderFunction kind 3). */
public final class PlayerController extends ActivityBindings {
    public PlayerController(PlayerActivity activity) {
        super(activity);
    }
}
