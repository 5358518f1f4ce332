/*
 * Runs one of two PlayerActivity actions as a no-arg function, chosen by index. Index 0 returns
 * what ActivityHelper.create builds for the activity. Any other index hides the settings focus
 * trap, moves focus back, refreshes the quality label and reschedules auto-hide.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class PlayerActivityAction2 implements Function0 {
    public final int index;
    public final PlayerActivity activity;

    public PlayerActivityAction2(PlayerActivity playerActivity, int i) {
        this.index = i;
        this.activity = playerActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        PlayerActivity activity = this.activity;
        switch (i) {
            case 0:
                List list = PlayerActivity.PLAYBACK_SPEEDS;
                return ActivityHelper.create(activity);
            default:
                PlayerLayoutHolder playerLayoutHolder = activity.binding;
                if (playerLayoutHolder != null) {
                    // 8 is View.GONE, so the settings trap takes no space and cannot hold focus.
                    playerLayoutHolder.focusTrapSettings.setVisibility(8);
                    // Restore focus to the last focused view if still shown, else to the default one
                    View view = activity.lastFocusedView;
                    if (view != null) {
                        // A view that is no longer shown falls back to the activity's default
                        // focus view.
                        if (!view.isShown()) {
                            view = null;
                        }
                        if (view == null) {
                            view = activity.getDefaultFocusView();
                        }
                    } else {
                        view = activity.getDefaultFocusView();
                    }
                    view.requestFocus();
                    // Cleared after use, so a later close does not return focus to a stale view.
                    activity.lastFocusedView = null;
                    // The label refresh and the auto-hide reschedule happen only after focus has
                    // moved.
                    activity.updateQualityLabel();
                    activity.scheduleAutoHide();
                    return Unit.INSTANCE;
                }
                // A null binding throws UninitializedPropertyAccessException here, so the throw
                // null below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
