package app.core;

/** A player command parsed from a phrase: the action and, for a seek, how many seconds. */
public final class ControlCommand {
    public final ActionType action;
    public final int seconds;

    public ControlCommand(ActionType action, int seconds) {
        this.action = action;
        this.seconds = seconds;
    }
}
