package app.core;

/**
 * One step of a live chat's polling: connecting, connected, new messages, the chat input, retrying,
 * ended, failed or disabled. LiveChatStateCollector maps each onto the session.
 */
public interface ChatInputState {
}
