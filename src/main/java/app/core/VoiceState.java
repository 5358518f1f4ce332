package app.core;

/** What the voice assistant's dialog shows: waiting, listening, or working on a phrase. */
public enum VoiceState {
    IDLE,
    LISTENING,
    PROCESSING
}
