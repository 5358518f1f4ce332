package app.core;

/** Called each time the player completes a load. */
public interface LoadCompleteCallback {
    void invoke();
}
