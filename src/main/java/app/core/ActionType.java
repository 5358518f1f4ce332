package app.core;

/**
 * A player command given by voice or by the phone remote. PlayerCommandHandler.onAction switches on
 * the ordinal: 0 pause, 1 resume, 2 and 3 seek, 4 restart, 5 next, 6 and 7 comments on and off; the
 * volume commands after them are done by the voice assistant itself.
 */
public enum ActionType {
    PAUSE,
    RESUME,
    SEEK_FORWARD,
    SEEK_BACK,
    RESTART,
    NEXT,
    COMMENTS_ON,
    COMMENTS_OFF,
    VOLUME_UP,
    VOLUME_DOWN,
    MUTE,
    UNMUTE
}
