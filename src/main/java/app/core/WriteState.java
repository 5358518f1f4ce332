package app.core;

/**
 * Outcome of asking to write a comment, reply or chat message: open the editor (OpenEditor),
 * sign in first (SignInState) or blocked with a reason (BlockedState).
 */
public interface WriteState {
}
