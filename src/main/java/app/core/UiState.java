package app.core;

/**
 * A screen state with an optional message: the account screen's sign-in steps (LoadingCode,
 * WaitingForUserState, DoneState2, ErrorState) and the home screen's notices (a message to show).
 */
public class UiState {
    /** The text to show; null for the sign-in steps. */
    public final String message;

    public UiState() {
        this(null);
    }

    public UiState(String message) {
        this.message = message;
    }
}
