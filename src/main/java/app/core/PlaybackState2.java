package app.core;

/**
 * The subscribe state of the video that the player shows (EventCollector kind 0 hands it to
 * PlayerActivity.updateSubscribeState, which keeps it in subscribeState).
 */
public final class PlaybackState2 {
}
