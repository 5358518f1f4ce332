/*
 * Listener event that hands each player listener the stored shuffle flag; a listener that is not a
 * Player.Listener causes ClassCastException.
 */
package app.core;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class ShuffleModeEvent implements ListenerSet.Event {
    public final boolean enabled;

    public ShuffleModeEvent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object listener) {
        boolean enabled = this.enabled;
        Player.Listener l = (Player.Listener) listener;
        l.onShuffleModeEnabledChanged(enabled);
    }
}
