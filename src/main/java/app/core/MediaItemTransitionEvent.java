/*
 * Listener-set event that tells the Player.Listener it is invoked with about a media item
 * transition, passing the stored item and reason code unchanged.
 */
package app.core;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class MediaItemTransitionEvent implements ListenerSet.Event {
    public final MediaItem item;
    public final int reason;

    public MediaItemTransitionEvent(MediaItem item, int reason) {
        this.item = item;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onMediaItemTransition(this.item, this.reason);
    }
}
