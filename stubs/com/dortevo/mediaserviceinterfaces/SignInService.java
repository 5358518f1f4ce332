/*
 * Stand-in for the video-service client library's (com.dortevo) sign-in service interface: TV-code
 * sign-in and the accounts of the catalog.
 */
package com.dortevo.mediaserviceinterfaces;

import com.dortevo.mediaserviceinterfaces.oauth.Account;

import java.util.List;

import io.reactivex.Observable;

public interface SignInService {
    interface OnAccountChange {
        void onAccountChanged(Account account);
    }

    /** Emits the code to enter on another device, then completes once the sign-in is confirmed. */
    Observable<String> signInObserve();

    boolean isSigned();

    List<Account> getAccounts();

    Account getSelectedAccount();

    void signOut();

    void addOnAccountChange(OnAccountChange listener);
}
