/*
 * Bridges platform audio focus callbacks to a media3 AudioFocusManager whose handler method is not
 * public, so it is reached by reflection each time focus changes.
 */
package app.core;

import android.media.AudioManager;

import androidx.media3.common.audio.AudioFocusManager;

/**
 * Forwards every focus change unchanged to the stored manager's handlePlatformAudioFocusChange.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager focusManager;

    public AudioFocusListener(AudioFocusManager audioFocusManager) {
        this.focusManager = audioFocusManager;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // The method is looked up again on every callback. A missing method or an exception inside
        // it surfaces as IllegalStateException on the thread that delivers the callback.
        try { java.lang.reflect.Method m = AudioFocusManager.class.getDeclaredMethod("handlePlatformAudioFocusChange", int.class); m.setAccessible(true); m.invoke(focusManager, focusChange); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
