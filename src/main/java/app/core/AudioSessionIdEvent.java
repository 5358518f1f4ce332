/*
 * Carries an audio session id into a listener set: invoke casts each listener to Player.Listener
 * and passes the stored id to onAudioSessionIdChanged.
 */
package app.core;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class AudioSessionIdEvent implements ListenerSet.Event {
    public final int audioSessionId;

    public AudioSessionIdEvent(int audioSessionId) {
        this.audioSessionId = audioSessionId;
    }

    @Override
    public final void invoke(Object listener) {
        int sessionId = this.audioSessionId;
        ((Player.Listener) listener).onAudioSessionIdChanged(sessionId);
    }
}
