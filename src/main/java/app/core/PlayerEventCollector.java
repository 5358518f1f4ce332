package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import tss.t.youtube.tv.ui.player.PlayerActivity;

/** Shows the player view model's one-off messages on the screen. */
public final class PlayerEventCollector implements FlowCollector {
    public final PlayerActivity activity;

    public PlayerEventCollector(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        activity.showToast(String.valueOf(value));
        return Unit.INSTANCE;
    }
}
