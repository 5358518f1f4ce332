package app.core;

/** kind 0: the phone remote's reconnect, posted after a lost lounge connection. */
public final class RemoteTask implements Runnable {
    public final int kind;

    public RemoteTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        RemoteControlManager.init(RemoteControlManager.appContext);
    }
}
