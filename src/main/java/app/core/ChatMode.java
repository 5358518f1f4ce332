package app.core;

/**
 * What the player's comments button does for the current video: nothing (hidden), open the
 * comments panel, or toggle the live chat. CommentsButtonCollector switches on the ordinal.
 */
public enum ChatMode {
    NONE,
    COMMENTS,
    CHAT
}
