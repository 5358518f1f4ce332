package app.core;

/** State of the list shown over the player (live chat / comments overlay). */
public enum PlayerStateValue {
    LOADING,
    READY,
    EMPTY,
    ERROR
}
