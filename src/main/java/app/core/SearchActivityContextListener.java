/*
 * Calls injectOnce on the captured PlayerSearchActivity as soon as the activity's context becomes
 * available. The Context argument itself is not used.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import tss.t.youtube.tv.ui.search.PlayerSearchActivity;

public final class SearchActivityContextListener implements OnContextAvailableListener {
    public final PlayerSearchActivity activity;

    public SearchActivityContextListener(PlayerSearchActivity playerSearchActivity) {
        this.activity = playerSearchActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context it) {
        this.activity.injectOnce();
    }
}
