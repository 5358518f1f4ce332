package app.core;

/** What the phone remote knows at one moment: the name of the connected phone. */
public final class RemoteStateSnapshot {
    public final String deviceName;

    public RemoteStateSnapshot(String deviceName) {
        this.deviceName = deviceName;
    }
}
