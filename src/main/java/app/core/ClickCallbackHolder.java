package app.core;

/**
 * Holds the callback that ClickDispatcher3's default id runs on click.
 */
public final class ClickCallbackHolder {
    public final Callback callback;

    public ClickCallbackHolder(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onClick();
    }
}
