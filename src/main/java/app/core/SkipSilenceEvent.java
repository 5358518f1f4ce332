/*
 * Notifies each Player.Listener of a new skip-silence setting by passing the captured flag to
 * onSkipSilenceEnabledChanged.
 */
package app.core;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class SkipSilenceEvent implements ListenerSet.Event {

    public final boolean shouldSkipSilence;

    public SkipSilenceEvent(boolean z) {
        this.shouldSkipSilence = z;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        boolean shouldSkipSilence = this.shouldSkipSilence;
        ((Player.Listener) obj).onSkipSilenceEnabledChanged(shouldSkipSilence);
    }
}
