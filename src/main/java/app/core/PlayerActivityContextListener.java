/*
 * Runs its setup once per PlayerActivity when the activity's context becomes available, and uses
 * the activity's injected flag to skip repeat callbacks.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class PlayerActivityContextListener implements OnContextAvailableListener {
    public final PlayerActivity activity;

    public PlayerActivityContextListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context componentActivity) {
        PlayerActivity playerActivity = this.activity;
        if (playerActivity.injected) {
            return;
        }
        // The flag is set before the component is fetched, so a second callback returns early even
        // if the fetch throws.
        playerActivity.injected = true;
        ((ComponentProvider) playerActivity.generatedComponent()).getClass();
    }
}
