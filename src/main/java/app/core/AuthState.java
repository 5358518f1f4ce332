package app.core;

/** The account state behind the account screen: SignedInState once an account is signed in. */
public abstract class AuthState {
}
