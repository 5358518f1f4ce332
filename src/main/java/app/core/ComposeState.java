package app.core;

/**
 * The comments panel's compose button: hidden, a sign-in prompt, write a comment, or reply to the
 * opened comment. CommentsPanel picks the label by ordinal.
 */
public enum ComposeState {
    HIDDEN,
    SIGN_IN,
    WRITE,
    REPLY
}
