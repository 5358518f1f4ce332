/*
 * Stand-in for the video-service client library's YouTubeAccountManager (com.dortevo.youtubeapi):
 * the catalog's accounts and the TV-code sign-in. Signing in issues a code; the account signs in
 * once the run confirms it through the system property tsyoutube.signin.confirm (an account's
 * email, or "any" for the first account), checked every second.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.service.internal;

import com.dortevo.mediaserviceinterfaces.SignInService;
import com.dortevo.mediaserviceinterfaces.oauth.Account;
import com.dortevo.sharedutils.misc.WeakHashSet;
import com.dortevo.youtubeapi.catalog.Catalog;
import com.dortevo.youtubeapi.service.data.YouTubeAccount;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class YouTubeAccountManager {
    public static final long CONFIRM_POLL_MS = 1000;

    private static YouTubeAccountManager sInstance;

    private final WeakHashSet<SignInService.OnAccountChange> listeners = new WeakHashSet<>();

    public static synchronized YouTubeAccountManager instance() {
        if (sInstance == null) {
            sInstance = new YouTubeAccountManager();
        }
        return sInstance;
    }

    /** Emits the code to enter on another device, then completes once the run confirms it. */
    public Observable<String> signInObserve() {
        return Observable.create(emitter -> b(this, emitter));
    }

    public static void b(YouTubeAccountManager manager, ObservableEmitter emitter) {
        emitter.onNext(Catalog.newUserCode());
        emitter.setDisposable(Observable.interval(CONFIRM_POLL_MS, TimeUnit.MILLISECONDS).subscribe(tick -> {
            Catalog.Account account = Catalog.get().confirmedAccount();
            if (account != null && !emitter.isDisposed()) {
                manager.signIn(account);
                emitter.onComplete();
            }
        }));
    }

    private void signIn(Catalog.Account account) {
        Catalog.get().signIn(account);
        changed(new YouTubeAccount(account));
    }

    public void signOut() {
        Catalog.get().signOut();
        changed(null);
    }

    private void changed(Account account) {
        listeners.forEach(listener -> c(listener, account));
        MediaServicePrefs.instance().onProfileChanged();
    }

    public boolean isSigned() {
        return Catalog.get().signedIn() != null;
    }

    public List<Account> getAccounts() {
        List<Account> accounts = new ArrayList<>();
        for (Catalog.Account account : Catalog.get().accounts()) {
            accounts.add(new YouTubeAccount(account));
        }
        return accounts;
    }

    public Account getSelectedAccount() {
        Catalog.Account account = Catalog.get().signedIn();
        return account != null ? new YouTubeAccount(account) : null;
    }

    public void addOnAccountChange(SignInService.OnAccountChange listener) {
        listeners.add(listener);
    }

    public static void c(SignInService.OnAccountChange listener, Account account) {
        listener.onAccountChanged(account);
    }
}
