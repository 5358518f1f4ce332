/*
 * Stand-in for the video-service client library's YouTubeSignInService (com.dortevo.youtubeapi):
 * TV-code sign-in and the accounts, through YouTubeAccountManager (see there how a run confirms a
 * sign-in).
 * The one-letter static is the library's lambda bridge that an app kind-switch class calls.
 */
package com.dortevo.youtubeapi.service;

import com.dortevo.mediaserviceinterfaces.SignInService;
import com.dortevo.mediaserviceinterfaces.oauth.Account;
import com.dortevo.youtubeapi.service.internal.YouTubeAccountManager;

import java.util.List;

import io.reactivex.Observable;

public final class YouTubeSignInService implements SignInService {
    private static YouTubeSignInService sInstance;

    private final YouTubeAccountManager accountManager = YouTubeAccountManager.instance();

    public static synchronized YouTubeSignInService instance() {
        if (sInstance == null) {
            sInstance = new YouTubeSignInService();
        }
        return sInstance;
    }

    @Override
    public Observable<String> signInObserve() {
        return accountManager.signInObserve();
    }

    @Override
    public boolean isSigned() {
        return accountManager.isSigned();
    }

    @Override
    public List<Account> getAccounts() {
        return accountManager.getAccounts();
    }

    @Override
    public Account getSelectedAccount() {
        return accountManager.getSelectedAccount();
    }

    @Override
    public void signOut() {
        accountManager.signOut();
    }

    @Override
    public void addOnAccountChange(OnAccountChange listener) {
        accountManager.addOnAccountChange(listener);
    }

    public static void a(YouTubeSignInService service) {
        service.signOut();
    }
}
