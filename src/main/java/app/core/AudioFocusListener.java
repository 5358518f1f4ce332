package app.core;

import android.media.AudioManager;

import androidx.media3.common.audio.AudioFocusManager;

/**
 * Forwards every focus change unchanged to AudioFocusManager.a with the stored manager.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager focusManager;

    public AudioFocusListener(AudioFocusManager audioFocusManager) {
        this.focusManager = audioFocusManager;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        AudioFocusManager.a(focusManager, focusChange);
    }
}
