package app.core;

/** Status of the live chat of the playing video, set by LiveChatStateCollector. */
public enum LiveChatStatus {
    CONNECTING,
    LIVE,
    RETRYING,
    ENDED,
    FAILED,
    DISABLED
}
