/*
 * Defers an action on a PlayerActivity. Mode 0 shows the description and returns Unit; any other
 * mode returns the activity's player_prefs shared preferences.
 */
package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class PlayerActivityTask implements Function0 {
    public final int mode;
    public final PlayerActivity activity;

    public PlayerActivityTask(PlayerActivity playerActivity, int i) {
        this.mode = i;
        this.activity = playerActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        PlayerActivity playerActivity = this.activity;
        switch (i) {
            case 0:
                List list = PlayerActivity.PLAYBACK_SPEEDS;
                playerActivity.showDescription();
                return Unit.INSTANCE;
            default:
                List list2 = PlayerActivity.PLAYBACK_SPEEDS;
                // Passing 0 as the mode is Context.MODE_PRIVATE, so only this app can open these
                // preferences.
                return playerActivity.getSharedPreferences("player_prefs", 0);
        }
    }
}
