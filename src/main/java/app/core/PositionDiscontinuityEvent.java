/*
 * Carries one position discontinuity, with its reason and the old and new positions, so a listener
 * set can deliver it to each player listener.
 */
package app.core;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PositionDiscontinuityEvent implements ListenerSet.Event {
    public final int reason;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;

    public PositionDiscontinuityEvent(int i, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2) {
        this.reason = i;
        this.oldPosition = positionInfo;
        this.newPosition = positionInfo2;
    }

    @Override
    public final void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        // getClass() only makes a null listener fail here.
        listener.getClass();
        // The listener callback takes the positions first and the reason last, so the stored
        // fields are passed in that order.
        listener.onPositionDiscontinuity(this.oldPosition, this.newPosition, this.reason);
    }
}
