/*
 * Refreshes the player's bottom panel by calling updateBottomPanel(true) on every focus change in
 * the view tree, whatever the old and new focused views are.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.List;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class PlayerFocusListener2 implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final PlayerActivity activity;

    public PlayerFocusListener2(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalFocusChanged(View view1, View view2) {
        List list = PlayerActivity.PLAYBACK_SPEEDS;
        activity.updateBottomPanel(true);
    }
}
