/*
 * A single-argument function whose behavior is chosen by kind. Kind 0 looks up a regex match group
 * by its Integer index, and any other kind runs the player screen's back-press logic and returns
 * Unit.
 */
package app.core;

import androidx.activity.OnBackPressedCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchGroupCollection;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class DispatchingFunction implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchingFunction(Object target, int id) {
        this.kind = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((MatchGroupCollection) this.target).get((Integer) obj);
            default:
                PlayerActivity host = (PlayerActivity) this.target;
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                List list = PlayerActivity.PLAYBACK_SPEEDS;
                // Back handling has three outcomes in order. If the activity consumes the press,
                // controls are shown unless an overlay is up; otherwise visible controls are
                // hidden; otherwise the activity finishes.
                if (host.handleBackPress()) {
                    if (!host.isOverlayVisible()) {
                        host.showControls();
                    }
                } else if (host.isControlsVisible) {
                    host.hideControls();
                } else {
                    host.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
