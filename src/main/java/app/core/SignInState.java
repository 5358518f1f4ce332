/*
 * Stateless singleton WriteState for sign-in; it equals any SignInState by type, with a fixed hash
 * and the text "SignIn".
 */
package app.core;

public final class SignInState implements WriteState {
    public static final SignInState INSTANCE = new SignInState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof SignInState) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1820230888;
    }

    @Override
    public final String toString() {
        return "SignIn";
    }
}
