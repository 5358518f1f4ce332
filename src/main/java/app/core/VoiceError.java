package app.core;

import tss.t.youtube.tv.R;

/** Why listening failed, with the text the voice assistant shows for it. */
public enum VoiceError {
    NO_SERVICE(R.string.va_error_no_service),
    OTHER(R.string.va_error_other),
    NETWORK(R.string.va_error_network),
    AUDIO(R.string.va_error_audio),
    NO_SPEECH(R.string.va_no_speech),
    NO_MATCH(R.string.va_error_no_match),
    BUSY(R.string.va_error_busy),
    PERMISSION(R.string.va_permission);

    public final int message;

    VoiceError(int message) {
        this.message = message;
    }
}
