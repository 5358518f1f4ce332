/*
 * Posts a player UI action as a Runnable: kind 0 hides the activity's controls and any other kind
 * opens its settings menu.
 */
package app.core;

import java.util.List;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class PlayerActivityTask2 implements Runnable {
    public final int kind;
    public final PlayerActivity activity;

    public PlayerActivityTask2(PlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                List speeds = PlayerActivity.PLAYBACK_SPEEDS;
                this.activity.hideControls();
                return;
            }
            default: {
                List speeds = PlayerActivity.PLAYBACK_SPEEDS;
                this.activity.showSettingsMenu();
                return;
            }
        }
    }
}
