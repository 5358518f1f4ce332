/*
 * Two deferred actions for the player activity, chosen by kind. Kind 0 renders the activity's
 * loaded video URL through the PlayerRenderer singleton and returns that result. Any other kind
 * posts a DispatchRunnable4 of kind 5 to the binding's root view and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class PlayerActivityAction implements Function0 {
    public final int kind;
    public final PlayerActivity activity;

    public PlayerActivityAction(PlayerActivity playerActivity, int i) {
        this.kind = i;
        this.activity = playerActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                List sharedItems = PlayerActivity.PLAYBACK_SPEEDS;
                PlayerRenderer playerRenderer = PlayerRenderer.INSTANCE;
                return PlayerRenderer.render(this.activity.loadedVideoUrl);
            default:
                PlayerActivity playerActivity = this.activity;
                PlayerLayoutHolder playerLayoutHolder = playerActivity.binding;
                // If the binding has not been set yet, UninitializedPropertyAccessException is
                // thrown before anything is posted.
                if (playerLayoutHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Posting puts the work on the root view's message queue rather than running it
                // inside this call.
                playerLayoutHolder.root.post(new DispatchRunnable4(playerActivity, 5));
                return Unit.INSTANCE;
        }
    }
}
