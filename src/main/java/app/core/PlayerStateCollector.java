/*
 * Flow collector that forwards each emitted Boolean to the player activity as its loading state.
 */
package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class PlayerStateCollector implements FlowCollector {
    public final PlayerActivity activity;

    public PlayerStateCollector(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        List list = PlayerActivity.PLAYBACK_SPEEDS;
        this.activity.setLoading(booleanValue);
        // Returns Unit at once, so collection never suspends here; a value that is not a Boolean
        // would fail the cast above.
        return Unit.INSTANCE;
    }
}
