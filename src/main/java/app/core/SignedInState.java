/*
 * Signed-in variant of AuthState that holds the account, with equality, hashing and text form all
 * based on that account.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SignedInState extends AuthState {
    public final AccountInfo account;

    public SignedInState(AccountInfo accountInfo) {
        this.account = accountInfo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedInState)) {
            return false;
        }
        SignedInState signedInState = (SignedInState) obj;
        if (!Intrinsics.areEqual(this.account, signedInState.account)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Calls hashCode on the account directly, so a null account throws here even though equals
        // treats two nulls as equal.
        return this.account.hashCode();
    }

    public String toString() {
        return "SignedIn(account=" + this.account + ")";
    }
}
