package app.core;

/** The voice assistant's idle timeout: closes the dialog when nothing happened for a while. */
public final class DelayedAction implements Runnable {
    public final Dispatchable target;

    public DelayedAction(Dispatchable target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.close();
    }
}
